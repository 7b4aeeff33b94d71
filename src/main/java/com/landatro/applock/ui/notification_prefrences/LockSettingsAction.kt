/*
 * Closes the dialog and opens the system notification listener settings with request code 10; the
 * fragment's onActivityResult then re-syncs switchOne.
 */
package com.landatro.applock.ui.notification_prefrences

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

internal class LockSettingsAction(private val fragment: NotificationPreferencesFragment) :
    (DialogInterface) -> Unit {
    override operator fun invoke(it: DialogInterface) {
        it.dismiss()
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(
            Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS),
            10
        )
    }
}
