/*
 * Dialog action that dismisses the dialog and opens the system notification listener settings with
 * request code 10; AppsNotificationActivity.onActivityResult then checks access again.
 */
package com.landatro.applock.ui.notification_old

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

class OpenNotificationSettingsAction(
    private val activity: AppsNotificationActivity,
) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
        activity.startActivityForResult(
            Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS),
            10,
        )
    }
}
