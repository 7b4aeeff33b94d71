/*
 * Settings screen with two switches: the second mirrors the isFingerPrintOn preference and the
 * first mirrors isPatternOn. onCreate inflates the binding, sets it as content and then calls
 * setupScreen. initViews copies the stored flags onto the switches. initListeners gives each
 * switch a BiometricSwitchListener, which checks device capability and writes the flag back. The
 * Hilt context listener is registered in init.
 */
package com.landatro.applock.ui.fingerprint_prefrences

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.landatro.applock.ui.unlocksetting.isFingerPrintOn
import com.landatro.applock.ui.unlocksetting.isPatternOn

import app.analytics.AnalyticsLogger
import app.databinding.SwitchToolbarBinding

import com.landatro.applock.R
import com.landatro.applock.ui.base.BaseActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BioMetricsPrefrencesActivity : BaseActivity(), components.ComponentManagerOwner {

    /** Set by ActivityContextListener (case 2) on first injection. */
    @JvmField
    var injected = false

    private val componentManager by lazy { components.ActivityComponentManager(this) }

    init {
        // Registered in the constructor so that it is in place before the context becomes
        // available during onCreate; the 2 selects this activity's case.
        addOnContextAvailableListener(com.landatro.applock.ui.ActivityContextListener(this, 2))
    }

    // Hilt fragments (the enrol sheet) find their parent component through this.
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    lateinit var binding: SwitchToolbarBinding
    override fun initViews() {

        AnalyticsLogger.logScreenView("screen_view", localClassName)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.title = getString(R.string.fingerprints)


        // Comparing with true makes a null preference read as off.
        val fp = prefs.isFingerPrintOn == true
        binding.secondSwitch.isChecked = fp
        val pp = prefs.isPatternOn == true

        binding.firstSwitch.isChecked = pp
    }

    override fun initObservers() {
    }

    override fun initListeners() {
        binding.toolbar.toolbar.setNavigationOnClickListener(
            NavigationClickListener(
                this
            )
        )
        // Mode 0 handles the second switch and the fingerprint flag, and mode 1 handles the first
        // switch and the pattern flag.
        binding.secondSwitch.setOnCheckedChangeListener(BiometricSwitchListener(this,0))
        binding.firstSwitch.setOnCheckedChangeListener(BiometricSwitchListener(this,1))

    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setupScreen(), because initViews reads the lateinit
        // binding and would throw otherwise.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_fingerprint_prefrences, null, false)
        setContentView(binding.root)
        setupScreen()
    }

    companion object {
        /**
         * Only used as a let receiver in the listeners, whose blocks ignore its value.
         */
        const val DEFAULT_VALUE = 0
    }

}
