/*
 * Handles a permission picked in the multiple-permission bottom sheet shown by AppGroupsActivity.
 * The overlay permission opens the system overlay settings for this package. Usage access runs
 * showPermissionGranted in a coroutine. A null model does nothing, and neither does unbinding.
 */
package com.landatro.applock.ui.groups

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import com.landatro.applock.ui.apps.AppsCallbacks
import com.landatro.applock.ui.apps.MultiplePermissionBottomSheet
import app.model.PermissionModel
import kotlinx.coroutines.launch

class PermissionResultListener(val activity: AppGroupsActivity) : AppsCallbacks {
    override fun bindApp(bottomSheet: MultiplePermissionBottomSheet, model: PermissionModel?) {
        model?.let {
            if (model.permission == Settings.ACTION_MANAGE_OVERLAY_PERMISSION) {
                // The package: URI scopes the overlay settings page to this app. The result comes
                // back to the activity with request code 1234.
                activity.startActivityForResult(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity.packageName)
                    ), 1234
                )
            }

            if (model.permission == Settings.ACTION_USAGE_ACCESS_SETTINGS) {
                // A coroutine is needed because showPermissionGranted suspends for its delay. The
                // lifecycle scope cancels the coroutine if the activity is destroyed before it
                // finishes.
                activity.lifecycleScope.launch {
                    showPermissionGranted(activity)
                }
            }
        }
    }

    override fun unbindApp(bottomSheet: MultiplePermissionBottomSheet) {
    }

}

/**
 * Usage access was picked: the lock service is started, and a second later the usage access
 * settings open; the result comes back to the activity as request code 13.
 */
internal suspend fun showPermissionGranted(activity: AppGroupsActivity) {
    com.landatro.applock.ui.applock.LockServiceStarter(activity).start()
    kotlinx.coroutines.delay(1000)
    activity.startActivityForResult(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 13)
}
