/*
 * Runs when the default-locks dialog is cancelled: it starts the services and commits
 * DEFAULT_APPS_LOCKED so the default locks are not applied again.
 */
package com.landatro.applock.ui.dashboard

import com.landatro.applock.service.ServiceStarter
import com.landatro.applock.ui.applock.SetupFeaturesDialog

class DefaultLocksShowSetup(private val activity: DashboardActivity) {

    operator fun invoke() {
        ServiceStarter.startServices(activity)
        val prefs = activity.prefs
        prefs.editor?.putBoolean("DEFAULT_APPS_LOCKED", true)
        prefs.editor?.commit()
        // Unless SETUP_FEATURES is stored as false, it replaces any held SetupFeaturesDialog with
        // a new non-cancelable one, provided the activity is still alive.
        if ((activity.prefs.preferences?.getBoolean("SETUP_FEATURES", true) ?: true) && !activity.isFinishing && !activity.isDestroyed) {
            if (SetupFeaturesDialog.instance != null) {
                SetupFeaturesDialog.instance!!.dismiss()
            }

            SetupFeaturesDialog.instance = SetupFeaturesDialog()
            SetupFeaturesDialog.instance!!.isCancelable = false
            SetupFeaturesDialog.instance!!.show(activity.supportFragmentManager, "AppAllSetDialog")
        }
    }
}
