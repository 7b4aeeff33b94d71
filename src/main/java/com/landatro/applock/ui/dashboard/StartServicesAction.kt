/*
 * Enables anti-theft at once: saves the flag, refreshes its UI, then starts the services.
 */
package com.landatro.applock.ui.dashboard

import com.landatro.applock.service.ServiceStarter

class StartServicesAction(
    private val activity: DashboardActivity,
) : () -> Unit {
    override fun invoke() {
        activity.prefs.setAntiTheftEnabled(true)
        activity.updateAntiTheftUi()
        ServiceStarter.startServices(activity)
    }
}
