/*
 * Turns an integer dialog result into the lock-cover setting: 1 hands an EnableLockCoverAction to
 * the activity's loadAd, any other value unchecks the toggle and saves false, and both paths then
 * log the stored value.
 */
package com.landatro.applock.ui.intruderselfie

import com.landatro.applock.ui.unlocksetting.lockCoverEnabled

import app.analytics.AnalyticsLogger

class DemoDialogCallback(private val activity: LockCoverActivity) : (Int) -> Unit {
    override fun invoke(sharedPreferences: Int) {
        if (sharedPreferences == 1) {
            activity.loadAd(
                EnableLockCoverAction(activity),
            )
        } else {
            activity.binding.toggle.isChecked = false
            activity.getPrefs().lockCoverEnabled =
                activity.binding.toggle.isChecked
        }

        AnalyticsLogger.logFeatureToggle(
            "Fake Lock Cover",
            activity.getPrefs().lockCoverEnabled,
        )
    }
}
