/*
 * Shows the security verification form. It fills in the saved phone and email and reveals a reset
 * option for each saved value. A fingerprint option also appears when the device can authenticate
 * biometrically and the stored preference allows it. Four views share one click-listener class,
 * told apart only by an integer. The forget-password path posts the saved name, user id and email
 * through the injected repository and reports the outcome on the main dispatcher.
 */
package com.landatro.applock.ui.settings

import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.biometric.BiometricManager
import com.landatro.applock.R
import com.landatro.applock.repository.GetAppDetailRepo
import com.landatro.applock.ui.base.BaseActivity
import com.landatro.applock.utils.showToast
import com.landatro.applock.utils.toStringSafe
import com.yogeshpaliyal.universal_adapter.utils.Status
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LoginFormBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.biometric.BiometricPrompt
import java.util.concurrent.Executor
import javax.inject.Inject

@AndroidEntryPoint
class SecurityVerificationActivity : BaseActivity() {

    /** Set by ActivityContextListener (case 6) on first injection. */
    @JvmField
    var injected = false

    /**
     * Created on first access, so the component manager is not built until generatedComponent() is
     * first called.
     */
    private val componentManager by lazy { components.ActivityComponentManager(this) }

    init {
        addOnContextAvailableListener(com.landatro.applock.ui.ActivityContextListener(this, 6))
    }

    fun generatedComponent(): Any = componentManager.generatedComponent()


    lateinit var binding : LoginFormBinding // binding object for this content view


    /**
     * Resolved lazily through viewModels() and scoped to this activity, so the same instance
     * outlives configuration changes.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()
    /**
     * Field-injected; because it is lateinit, reading it before injection has run throws.
     */
    @Inject
    lateinit var repo: GetAppDetailRepo

    @Inject
    lateinit var executor: Executor

    lateinit var biometricPrompt: BiometricPrompt

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        // Called only after binding is assigned, because the overridden setup methods all
        // dereference the lateinit binding and would throw otherwise.
        initialize()
    }

    /**
     *  View Created
     *  - log the screen view and set up the toolbar
     */
    override fun initViews() {
        AnalyticsLogger.logScreenView("screen_view",this.localClassName)
        setSupportActionBar(binding.toolbarBinding.toolbar)
        supportActionBar?.title = "Security Settings"
    }


    /**
     *  View Created
     *  - show saved phone and email and the available reset options
     */
    override fun initObservers() {
        binding.phoneInput.setText(prefs.getPhone())
        binding.emailInput.setText(prefs.getEmail())

        // A layout is shown only for a non-empty saved value; for example, no saved phone hides
        // firstLayout while a saved email still keeps secondLayout visible.
        binding.firstLayout.visibility = if (!prefs.getPhone().isNullOrEmpty() ) View.VISIBLE else View.GONE
        binding.secondLayout.visibility = if (!prefs.getEmail().isNullOrEmpty() ) View.VISIBLE else View.GONE

        // the fingerprint option is offered only when biometric authentication is available
        if (BiometricManager.from(this).canAuthenticate(255) == 0) {
            val isFingerprintEnabled =
                prefs.getPreferences()?.getBoolean("IS_FINGERPRINT_ALLOWED_TO_RESET", true) ?: true
            binding.thirdLayout.visibility = if (isFingerprintEnabled) View.VISIBLE else View.GONE
        }else{
            //not allow to open
            binding.thirdLayout.visibility = View.GONE
        }

    }

    /**
     *  View Created
     *  - set on click listener on required component
     */
    override fun setupListener() {
        // Each view gets its own instance of the same listener class with a distinct index from 0
        // to 3, and that index is the only difference between them.
        binding.titleView.setOnClickListener(
            SecurityVerificationClickListener(
                this,
                0
            )
        )
        binding.subtitleView.setOnClickListener(
            SecurityVerificationClickListener(
                this,
                1
            )
        )
        binding.footerView.setOnClickListener(
            SecurityVerificationClickListener(
                this,
                2
            )
        )
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(
            SecurityVerificationClickListener(
                this,
                3
            )
        )
    }

    /**
     *  View Created
     *  - initialise data
     */
    override fun initData() {
        binding.apply {
            phoneInput.setText(prefs.getPhone())
            emailInput.setText(prefs.getEmail())


        }
    }


    /**
     *  Send reset password request to server
     */
    suspend fun sendForgetPasswordRequest() {
        val username = prefs.getName()
        val userid = prefs.getUserId().toString()
        val email = prefs.getEmail()
        // A missing name or email ends the call silently: no dialog is dismissed and no toast is
        // shown.
        if (username == null || userid == null || email == null) return

        // Empty values still reach the UI: any loading dialog is closed and a generic error toast
        // is shown before returning.
        if (email.isEmpty() || username.isEmpty()) {
            withContext(Dispatchers.Main) {
                loadingDialog?.dismiss()
                showToast(this@SecurityVerificationActivity, getString(R.string.something_went_wrong))
            }
            return
        }

        // The result is branched on its status; success and error both toast the response message,
        // passed through toStringSafe because data or message may be null.
        val postForgetPassword = repo.postForgetPassword(email, username, userid)
        when (postForgetPassword.status) {
            Status.SUCCESS -> {
                // Each UI step is wrapped in withContext(Dispatchers.Main) because this suspend
                // function may run off the main thread, where views and dialogs must not be
                // touched.
                withContext(Dispatchers.Main) {
                    loadingDialog?.dismiss()
                    showToast(
                        this@SecurityVerificationActivity,
                        postForgetPassword.data?.message.toStringSafe()
                    )
                }
            }
            Status.ERROR -> {
                withContext(Dispatchers.Main) {
                    loadingDialog?.dismiss()
                    showToast(
                        this@SecurityVerificationActivity,
                        postForgetPassword.data?.message.toStringSafe()
                    )
                }
            }
            // A loading status opens the loading dialog instead of closing it; any other status
            // falls to the empty else branch and changes nothing.
            Status.LOADING -> {
                withContext(Dispatchers.Main) {
                    this@SecurityVerificationActivity.showLoadingDialog(
                        getString(R.string.loader_message_device_register)
                    )
                }
            }
            else -> {}
        }

    }

    companion object {
        const val RESET_MODE = 0
    }
}
