/*
 * Switches the lock cover on by checking the toggle and copying that checked state into
 * preferences.
 */
package com.landatro.applock.ui.intruderselfie

import com.landatro.applock.ui.unlocksetting.lockCoverEnabled

class EnableLockCoverAction(private val activity: LockCoverActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.toggle.isChecked = true
        activity.getPrefs().lockCoverEnabled =
            activity.binding.toggle.isChecked
    }
}
