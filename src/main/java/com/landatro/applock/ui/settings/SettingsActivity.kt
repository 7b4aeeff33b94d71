/*
 * Three lists share one adapter setup: each adapter is built lazily and filled from its own
 * SettingsViewModel LiveData. The general rows are reloaded on every resume, while the security
 * and extra rows are loaded once. onCreate sets binding and auth before calling setupScreen, so
 * whatever that runs can rely on them. The Google sign-in launcher is registered when the activity
 * object is built, and its result goes to GoogleSignInResultCallback.
 */
package com.landatro.applock.ui.settings

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentSettingsBinding
import app.databinding.ItemThemeBinding
import app.databinding.SwitchBaseBinding
import app.model2.SettingsData
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.landatro.applock.R
import com.landatro.applock.ui.InjectableActivity
import com.yogeshpaliyal.universal_adapter.adapter.f_2
import com.yogeshpaliyal.universal_adapter.adapter.h_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2
import com.yogeshpaliyal.universal_adapter.utils.Status
import state.SelectionState

/**
 * Settings: the general rows (SettingsViewModel), the premium card (purchase) and the account card
 * (Google sign-in, which links the Firestore user document).
 */
class SettingsActivity : InjectableActivity(11) {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSettingsBinding

    private val viewModel: SettingsViewModel by viewModels()

    lateinit var auth: FirebaseAuth

    /** Sign-in client with the server client id, so the account carries an id token. */
    val googleSignInClient: s2.a_2 by lazy {
        // The id token is requested for the web client id resource, and requestEmail adds the
        // account's e-mail to the result.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        s2.a_2(this, o2.a_2.a, options, null)
    }

    /**
     * Registered in a property initializer, before the activity starts, as the Activity Result API
     * requires; registering once the activity is started throws.
     */
    val googleSignInLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GoogleSignInResultCallback(this))

    private val settingsAdapter by lazy {
        // The row is bound only when its binding is an ItemThemeBinding; any other binding type is
        // left as inflated. A new handler is made on each bind.
        j_2(h_2(this, f_2<SettingsData>(R.layout.item_general_setting, null,
            { itemBinding: ViewDataBinding, item: SettingsData, _: Int ->
                if (itemBinding is ItemThemeBinding) {
                    itemBinding.setThemeData(item)
                    itemBinding.setListener(SettingsGeneralActionHandler(this))
                }
            })))
    }

    /** The security rows (ids 1–6), each opening its screen. */
    private val securityAdapter by lazy {
        j_2(h_2(this, f_2<SettingsData>(R.layout.item_security_setting, null,
            { itemBinding: ViewDataBinding, item: SettingsData, _: Int ->
                if (itemBinding is SwitchBaseBinding) {
                    itemBinding.setViewState(item)
                    itemBinding.setViewModel(SettingsNavigationHandler(this))
                }
            })))
    }

    /** The extra rows (ids 6–8): share, web portal, language. */
    private val extraAdapter by lazy {
        // Same layout and binding type as the security rows, but the handler is given the row
        // itself, so the action depends on which item was tapped.
        j_2(h_2(this, f_2<SettingsData>(R.layout.item_security_setting, null,
            { itemBinding: ViewDataBinding, item: SettingsData, _: Int ->
                if (itemBinding is SwitchBaseBinding) {
                    itemBinding.setViewState(item)
                    itemBinding.setViewModel(SettingsItemActionHandler(item, this))
                }
            })))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView uses the binding's root, so the views the binding holds are the ones on
        // screen.
        binding = FragmentSettingsBinding(layoutInflater.inflate(R.layout.activity_settings, null))
        setContentView(binding.getRoot())
        // Lets LiveData used by the layout's bindings update along with this activity's lifecycle.
        binding.lifecycleOwner = this
        auth = FirebaseAuth.getInstance()
        setupScreen()
    }

    override fun initViews() {
        setSupportActionBar(binding.header.toolbar)
        supportActionBar?.title = getString(R.string.settings)
        binding.header.toolbar.setNavigationIcon(R.drawable.back_arrow_ic)
        binding.list.adapter = settingsAdapter.a
        binding.gridList.adapter = securityAdapter.a
        // This list has no binding field, so it is looked up by id; requireViewById throws if the
        // id is missing.
        binding.getRoot().requireViewById<RecyclerView>(R.id.settings_extra_list).adapter = extraAdapter.a
        refreshAccount()
    }

    override fun initListeners() {
        // One listener class serves all three views; the kind number 0, 1 or 2 selects its action.
        binding.content.setOnClickListener(SettingsClickListener(this, 0))
        binding.header.toolbar.setNavigationOnClickListener(SettingsClickListener(this, 1))
        binding.card.setOnClickListener(SettingsClickListener(this, 2))
    }

    override fun initObservers() {
        // Every emission replaces the whole row list with a success state.
        viewModel.generalSettings.observe(this) { rows ->
            settingsAdapter.c(SelectionState(Status.SUCCESS, rows, null))
        }
        viewModel.securityStore.observe(this) { rows ->
            securityAdapter.c(SelectionState(Status.SUCCESS, rows, null))
        }
        viewModel.extraSettings.observe(this) { rows ->
            extraAdapter.c(SelectionState(Status.SUCCESS, rows, null))
        }
    }

    /**
     * Only these two lists are loaded here; the general list is loaded by onResume.
     */
    override fun initData() {
        viewModel.getSecuritySettings(this)
        viewModel.getExtraSettings(this)
    }

    /** The general rows are read again on each return, so the switches show the current states. */
    override fun onResume() {
        super.onResume()
        refreshGeneral()
    }

    fun refreshGeneral() = viewModel.getGeneralSetting(this)

    /** Shows the signed-in account's e-mail, or the sign-in prompt, and the premium card. */
    fun refreshAccount() {
        // A null or empty e-mail shows the sign-in prompt; isPremium is compared with true, so
        // null counts as not premium and the card stays visible.
        val email = prefs.securityEmail
        binding.subtitle.text = if (email.isNullOrEmpty()) getString(R.string.sign_in_with_google) else email
        binding.content.visibility = if (prefs.isPremium == true) View.GONE else View.VISIBLE
    }
}
