package com.landatro.applock.ui.dashboard

import android.content.Intent
import android.provider.Settings
import com.landatro.applock.ui.applock.OverlayPermissionView
import kotlinx.coroutines.delay

@Suppress("Deprecation")
suspend fun showUsageAccessSettings(activity: DashboardActivity){
    // Show the permission view first, then go to Usage Access settings.
    run {
        val permissionView = OverlayPermissionView(activity)
        permissionView.show()
    }

    // Short wait before the settings screen is opened
    delay(500)

    val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
    // Request code 13 tags this return when the result comes back to the activity.
    activity.startActivityForResult(intent, 13)
}
