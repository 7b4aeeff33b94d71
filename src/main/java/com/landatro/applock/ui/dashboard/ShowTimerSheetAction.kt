/*
 * Shows the timer bottom sheet with argument 3. Its callback enables anti-theft in prefs,
 * refreshes the anti-theft UI and starts the services, in that order.
 */
package com.landatro.applock.ui.dashboard

import com.landatro.applock.service.ServiceStarter
import timer.TimerBottomSheetFactory

class ShowTimerSheetAction(
    private val activity: DashboardActivity,
) : () -> Unit {
    override fun invoke() {
        TimerBottomSheetFactory.newInstance(3) {
            activity.prefs.setAntiTheftEnabled(true)
            activity.updateAntiTheftUi()
            ServiceStarter.startServices(activity)
        }.show(activity.supportFragmentManager, "TimerDialogSheet")
    }
}
