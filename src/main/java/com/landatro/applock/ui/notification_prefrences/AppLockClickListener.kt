/*
 * Handles a tap on an app's lock icon in the notification preferences list. A locked app is
 * unlocked at once; locking must pass, in order, the notification permission check, the
 * dashboard's missing-permission request and a set password before the flag is saved through the
 * fragment's view model and the services are started.
 */
package com.landatro.applock.ui.notification_prefrences

import android.widget.ImageView
import app.components.CompositeAdapter
import app.listeners.AppClickListener
import app.model.AppsModel
import permissions.NotificationPermissionUtils
import com.landatro.applock.R
import com.landatro.applock.service.ServiceStarter
import com.landatro.applock.ui.dashboard.DashboardActivity
import com.landatro.applock.utils.CommonUtils
import java.util.Locale

class AppLockClickListener(val fragment: NotificationPreferencesFragment) : AppClickListener {

    override fun onAppClick(view: ImageView, appsModel: AppsModel) {
        // Unlocking runs no permission checks.
        if (appsModel.isNotificationLocked) {
            appsModel.isNotificationLocked = false
            view.setSelected(false)
            fragment.viewModel.setNotificationLocked(CommonUtils.toStringSafe(appsModel.packageName), false)
            return
        }
        if (!NotificationPermissionUtils.isPermissionGranted(fragment.context)) {
            val title = fragment.getString(R.string.permission)
            val message = fragment.getString(R.string.notification_permission_info)
            val yes = fragment.getString(R.string.allow).uppercase(Locale.ROOT)
            val no = fragment.getString(R.string.no).uppercase(Locale.ROOT)
            // Without the permission this tap locks nothing; the 'no' label goes before 'allow',
            // matching the dismiss-then-settings action order.
            fragment.showAlertDialog(title, message, no, yes, AllowPermissionDismissAction, LockSettingsAction(fragment))
            return
        }
        // A host that is not a DashboardActivity, or a false result, leaves the tap without
        // effect.
        if ((fragment.activity as? DashboardActivity)?.requestMissingPermissions() == true) {
            if (fragment.prefs.getPasswordType() == -1) {
                CompositeAdapter.startSetPasswordActivity(fragment.context, false)
                return
            }
            fragment.viewModel.setNotificationLocked(CommonUtils.toStringSafe(appsModel.packageName), true)
            appsModel.isNotificationLocked = true
            view.setSelected(true)
            fragment.context?.let {
                ServiceStarter.startServices(
                    it,
                )
            }
        }
    }
}
