/*
 * On confirmation, shows the notification-permission dialog with upper-cased labels; unlike the
 * lock-icon listener, its second action is AllowPermissionSettingsAction rather than
 * LockSettingsAction.
 */
package com.landatro.applock.ui.notification_prefrences

import com.landatro.applock.R
import com.landatro.applock.ui.dialogs.ConfirmDialogListener
import java.util.Locale

class PermissionDialogListener(val fragment: NotificationPreferencesFragment) : ConfirmDialogListener {
    override fun onConfirm() {
        val title = fragment.getString(R.string.permission)
        val message = fragment.getString(R.string.notification_permission_info)
        // Locale.ROOT keeps the upper-casing independent of the device language.
        val yes = fragment.getString(R.string.allow).uppercase(Locale.ROOT)
        val no = fragment.getString(R.string.no).uppercase(Locale.ROOT)
        fragment.showAlertDialog(title, message, no, yes, AllowPermissionDismissAction, AllowPermissionSettingsAction(fragment))
    }
}
