/*
 * Shows the stored phone number, security answer and email, plus a switch for allowing fingerprint
 * reset, all read from preferences when the views are set up. Clicks and switch changes are handed
 * to listener objects, which are told apart by an index. Unless the user is ad-free, the shared
 * banner ad is moved into this screen's root layout on resume and taken out on pause.
 */
package com.landatro.applock.ui.settings

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import app.analytics.AnalyticsLogger

import com.landatro.applock.MyApplication
import com.landatro.applock.R
import com.landatro.applock.ui.base.BaseActivity
import com.google.firebase.analytics.FirebaseAnalytics

import app.databinding.FormBinding

import helpers.ViewUtils

class SecuritySettingsActivity : BaseActivity() {

    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var binding: FormBinding
    private val viewModel: SettingsViewModel by viewModels()

    override fun initViews() {
        AnalyticsLogger.logScreenView(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            localClassName
        )
        setSupportActionBar(binding.toolbarBinding.toolbar)
        supportActionBar?.title = getString(R.string.setting_security)
        binding.phoneInput.setText(getPrefs().getPhoneNumber())
        // Shows an empty field when the key is absent.
        binding.nameInput.setText(getPrefs().getPreferences()?.getString("SECURITY_ANSWER", ""))
        binding.emailInput.setText(getPrefs().getEmail())
        // Defaults to true both when the key is missing and when the preferences object is null.
        binding.switchView.isChecked =
            getPrefs().getPreferences()?.getBoolean("IS_FINGERPRINT_ALLOWED_TO_RESET", true) ?: true
    }

    override fun initObservers() {
    }

    override fun initListeners() {
        // Indexes 0, 1 and 2 tell the listener whether the title, the subtitle or the toolbar
        // navigation was clicked.
        binding.titleView.setOnClickListener(SecuritySettingsClickListener(this, 0))
        binding.subtitleView.setOnClickListener(SecuritySettingsClickListener(this, 1))
        binding.switchView.setOnCheckedChangeListener(FingerprintResetToggleListener(this))
        binding.toolbarBinding.toolbar
            .setNavigationOnClickListener(SecuritySettingsClickListener(this, 2))
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets binding expressions that observe LiveData update with this activity's lifecycle.
        binding.lifecycleOwner = this
        setupScreen()
    }

    override fun onPause() {
        super.onPause()
        // Comparing with true means a null result counts as not ad-free.
        if (getPrefs().isAdFree() != true) {
            MyApplication.bannerAd?.let { ViewUtils.removeFromParent(it) }
            MyApplication.bannerAd?.b()
        }
    }

    override fun onResume() {
        super.onResume()
        if (getPrefs().isAdFree() != true) {
            // The banner is detached from any earlier parent first, because Android throws when a
            // view that already has a parent is added to another layout.
            ViewUtils.removeFromParent(MyApplication.bannerAd)
            ViewUtils.addViewToLayout(MyApplication.bannerAd, binding.rootLayout)
            MyApplication.bannerAd?.c()
        }
        // For ad-free users the whole root layout is hidden.
        binding.rootLayout.visibility =
            if (getPrefs().isAdFree() != true) View.VISIBLE else View.GONE
    }
}
