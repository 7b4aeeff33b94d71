/*
 * Screen for the fake lock cover toggle: the toggle shows the stored lockCoverEnabled flag, and
 * both toolbar navigation and toggle taps go to FakeCoverClickListener, told apart by 1 and 0.
 */
package com.landatro.applock.ui.intruderselfie

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.landatro.applock.ui.unlocksetting.lockCoverEnabled
import app.analytics.AnalyticsLogger
import app.databinding.SwitchPopupBinding
import com.landatro.applock.R
import com.landatro.applock.ui.base.BaseActivity

class LockCoverActivity : BaseActivity() {
    /**
     * Assigned in onCreate before setupScreen; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SwitchPopupBinding

    override fun initViews() {
        AnalyticsLogger.logScreenView("screen_view", localClassName)
        setSupportActionBar(binding.toolbar.toolbar)

        this.supportActionBar?.title = getString(R.string.lock_cover)
    }

    override fun initObservers() {
        binding.toggle.isChecked = getPrefs().lockCoverEnabled
    }

    override fun initListeners() {
        binding.toolbar.toolbar.setNavigationOnClickListener(
            FakeCoverClickListener(
                this@LockCoverActivity,
                1,
            ),
        )
        // A click listener, unlike a checked-change one, isn't fired when code sets isChecked, so
        // initObservers and EnableLockCoverAction can update the toggle without re-entering this
        // handler.
        binding.toggle.setOnClickListener(
            FakeCoverClickListener(
                this,
                0,
            ),
        )
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_lock_cover, null, false)
        setContentView(binding.root)
        setupScreen()
    }

    companion object {
        const val ZERO_INDEX: Int = 0
    }
}
