/*
 * Shows the overlay permission view, waits one second without blocking the thread, then opens the
 * usage access settings with request code 13.
 */
package com.landatro.applock.ui.notification_old

import android.content.Intent
import android.provider.Settings
import com.landatro.applock.ui.applock.OverlayPermissionView
import kotlinx.coroutines.delay

suspend fun showUsageAccessSettings(activity: AppsNotificationActivity) {
    OverlayPermissionView(activity).show()
    delay(1000)
    activity.startActivityForResult(
        Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS),
        13,
    )
}
