/*
 * Sets the activity's backPressedOnce flag back to false each time it runs.
 */
package com.landatro.applock.ui.dashboard

class ResetFlagRunnable(private val activity: DashboardActivity) : Runnable {
    override fun run() {
        activity.backPressedOnce = false
    }
}
