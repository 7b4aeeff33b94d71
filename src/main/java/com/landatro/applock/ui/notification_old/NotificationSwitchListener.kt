/*
 * Reacts to the private-notification switch in AppsNotificationActivity. The choice is stored in
 * prefs first. Turning the switch on either loads the notification apps or, without notification
 * access, shows a dialog whose settings button runs OpenNotificationSettingsAction. Turning it off
 * replaces the adapter's content with an empty list.
 */
package com.landatro.applock.ui.notification_old

import android.widget.CompoundButton
import com.landatro.applock.R
import com.google.android.gms.measurement.internal.B_2
import permissions.NotificationPermissionUtils

class NotificationSwitchListener(private val activity: AppsNotificationActivity) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        activity.run {
            // The choice is saved before the access check, so an on choice persists even if the
            // user then declines the dialog.
            prefs?.setPrivateNotif(isChecked)
            prefs?.getPrivateNotif()
            if (isChecked) {
                if (!NotificationPermissionUtils.isNotificationAccessGranted(this)) {
                    showAlertDialog(
                        getString(R.string.notification_access_message),
                        getString(R.string.lbl_enable_access_1),
                        getString(R.string.not_now).uppercase(),
                        getString(R.string.lbl_settings).uppercase(),
                        {},
                        {
                            OpenNotificationSettingsAction(this).invoke(it)
                        }
                    )
                } else {

                    viewModel.loadNotificationApps()
                }
            } else {
                mAdapter.c(B_2.h(ArrayList()))
            }
        }
    }
}
