/*
 * Bottom sheet action that opens the app settings from the dashboard activity, then dismisses the
 * sheet that triggered it.
 */
package com.landatro.applock.ui.dashboard

import com.landatro.applock.ui.bottomsheets.AlertBottomSheet
import com.landatro.applock.utils.openAppSettings

class OpenAppSettingsSheetAction(
    private val activity: DashboardActivity,
) : (AlertBottomSheet) -> Unit {
    override fun invoke(p1: AlertBottomSheet) {
        activity.openAppSettings()
        p1.dismiss()
    }
}
