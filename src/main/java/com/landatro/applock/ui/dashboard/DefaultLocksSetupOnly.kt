/*
 * Finishes first-run setup without locking anything; DefaultLocksTask calls it when fewer than
 * five apps match. It starts the services and commits DEFAULT_APPS_LOCKED, so applyDefaultLocks
 * returns early from then on.
 */
package com.landatro.applock.ui.dashboard

import com.landatro.applock.service.ServiceStarter
import com.landatro.applock.ui.applock.SetupFeaturesDialog

class DefaultLocksSetupOnly(
    private val activity: DashboardActivity
) {

    operator fun invoke() {
        ServiceStarter.startServices(activity)
        val prefs = activity.prefs
        prefs.editor?.putBoolean("DEFAULT_APPS_LOCKED", true)
        prefs.editor?.commit()
        // SETUP_FEATURES counts as true when missing or when the preferences are null. Any
        // SetupFeaturesDialog already held is dismissed first, so only one non-cancelable copy
        // shows.
        if ((activity.prefs.preferences?.getBoolean("SETUP_FEATURES", true) ?: true) && !activity.isFinishing && !activity.isDestroyed) {
            if (SetupFeaturesDialog.instance != null) {
                SetupFeaturesDialog.instance!!.dismiss()
            }
            SetupFeaturesDialog.instance = SetupFeaturesDialog().apply {
                isCancelable = false
            }
            SetupFeaturesDialog.instance!!.show(activity.supportFragmentManager, "AppAllSetDialog")
        }
    }
}
