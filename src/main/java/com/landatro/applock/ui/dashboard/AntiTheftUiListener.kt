/*
 * Ignores its Boolean argument and refreshes the dashboard's anti-theft UI on each call.
 */
package com.landatro.applock.ui.dashboard

class AntiTheftUiListener(
    private val activity: DashboardActivity,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.updateAntiTheftUi()
    }
}
