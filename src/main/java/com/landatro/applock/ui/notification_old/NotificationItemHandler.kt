/*
 * Handles taps on one app row's notification-lock switch in AppsNotificationActivity. Unlocking
 * writes the new state through the activity's view model straight away. Locking first checks
 * overlay and usage-access permissions. It then either sends the user to set a password, saves the
 * lock on an IO coroutine, or shows a permission bottom sheet whose PermissionSheetListener acts
 * on the user's choice. The handler's own app and binding hold the row state it flips, while the
 * app parameter supplies the package name used for the write.
 */
package com.landatro.applock.ui.notification_old

import android.provider.Settings
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.landatro.applock.R
import com.landatro.applock.ui.apps.MultiplePermissionBottomSheet
import com.landatro.applock.ui.unlocksetting.SetPasswordActivity
import com.landatro.applock.utils.CommonUtils
import app.databinding.BaseImageTextBinding as AppsNotificationItemBinding
import device.DeviceChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.AppsModel
import app.model.PermissionModel

class NotificationItemHandler(
    private val activity: AppsNotificationActivity,
    private val app: AppsModel,
    private val binding: AppsNotificationItemBinding
) {

    fun onLockClick(view: ImageView, app:AppsModel) {
        // Records the package so PermissionSheetListener can build the package URI for the overlay
        // settings screen if the sheet is shown.
        activity.sQuery=app.packageName
        if (app.isNotificationLocked) {
            activity.viewModel.setNotificationLocked(
                CommonUtils.toStringSafe(app.packageName), false,
            )
            // Toggles the handler's own row model rather than the parameter, then mirrors the
            // result on the switch.
            this@NotificationItemHandler.app.isNotificationLocked =
                !this@NotificationItemHandler.app.isNotificationLocked
            binding.switchNotification.isSelected =
                    this@NotificationItemHandler.app.isNotificationLocked

        } else {
            // Both entries are built with their current grant state, and the sheet receives this
            // full list, not only the missing ones.
            val permissionList = arrayListOf<PermissionModel>()
            with(activity) {
                permissionList.add(
                    PermissionModel(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        getString(R.string.display_over_other_applock),
                        Settings.canDrawOverlays(this),
                        getString(R.string.permission_overlay_applock),
                        false
                    )
                )
                permissionList.add(
                    PermissionModel(
                        Settings.ACTION_USAGE_ACCESS_SETTINGS,
                        getString(R.string.usage_access_applock),
                        DeviceChecker.isUsageAccessGranted(this) == true,
                        getString(R.string.continue_),
                        false
                    )
                )

                val remainingPermissionList = arrayListOf<PermissionModel>()
                permissionList.forEach {
                    if (!it.isGranted) {
                        remainingPermissionList.add(it)
                    }
                }


                // Locking proceeds only when no entry is missing; for example, overlay granted but
                // usage access denied leaves one entry, which routes to the sheet.
                if (remainingPermissionList.isEmpty()) {

                    // -1 means no password has been set yet
                    if (prefs?.getPasswordType() == -1) {
                        SetPasswordActivity.startSetPasswordActivity(this, false)
                    } else {
                        // The write runs on IO, and the model and switch change only afterwards on
                        // Main, so on this path the row shows locked only once the store call has
                        // returned.
                        lifecycleScope.launch(IO) {
                            viewModel.setNotificationLocked(
                                CommonUtils.toStringSafe(app.packageName), true,
                            )
                            withContext(Dispatchers.Main) {
                                this@NotificationItemHandler.app.isNotificationLocked =
                                    !this@NotificationItemHandler.app.isNotificationLocked
                                this@NotificationItemHandler.binding.switchNotification.isSelected =
                                    this@NotificationItemHandler.app.isNotificationLocked
                            }
                        }
                    }
                } else {
                    // Dismisses any sheet left open from an earlier tap before the shared static
                    // instance is replaced; a failure to dismiss is ignored.
                    try {
                        MultiplePermissionBottomSheet.instance?.dismiss()
                    } catch (e: Exception) {

                    }
                    MultiplePermissionBottomSheet.instance = MultiplePermissionBottomSheet()
                    with(MultiplePermissionBottomSheet.instance) {
                        // A non-cancelable sheet cannot be closed by back or an outside touch, so
                        // the user must act through the listener.
                        this?.isCancelable = false
                        this?.setPermissions(permissionList)
                        this?.listener = PermissionSheetListener(this@NotificationItemHandler.activity)
                        this?.show(supportFragmentManager, null)
                    }
                }

            }

        }
    }

    /** The row binding's click on the lock image. */
    fun onAppClick(view: ImageView, app: AppsModel) = onLockClick(view, app)
}
