/*
 * Callback that NotificationItemHandler gives to MultiplePermissionBottomSheet; when the user
 * picks an entry, it opens the matching system settings screen. The overlay entry starts the
 * overlay permission screen for the package stored in activity.sQuery, with request code 1234. The
 * usage-access entry launches showUsageAccessSettings in the activity's lifecycle scope.
 */
package com.landatro.applock.ui.notification_old

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import com.landatro.applock.ui.apps.AppsCallbacks
import com.landatro.applock.ui.apps.MultiplePermissionBottomSheet
import kotlinx.coroutines.launch
import app.model.PermissionModel

class PermissionSheetListener(private val activity: AppsNotificationActivity) : AppsCallbacks {
    override fun bindApp(
        bottomSheet: MultiplePermissionBottomSheet,
        permissionModel: PermissionModel?
    ) {

        // A null model or any other permission string does nothing.
        when (permissionModel?.permission) {
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION -> {
                activity.startActivityForResult(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${activity.sQuery}")
                    ), 1234
                )
            }

            Settings.ACTION_USAGE_ACCESS_SETTINGS -> {
                activity.lifecycleScope.launch {
                    showUsageAccessSettings(activity)
                }
            }
        }
    }

    override fun unbindApp(bottomSheet: MultiplePermissionBottomSheet) {

    }
}
