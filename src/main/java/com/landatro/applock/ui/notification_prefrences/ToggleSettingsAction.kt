/*
 * Closes the dialog and opens notification listener settings, leaving privateNotif as it is for
 * onActivityResult to re-check against granted access.
 */
package com.landatro.applock.ui.notification_prefrences

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

internal class ToggleSettingsAction(private val fragment: NotificationPreferencesFragment) :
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
