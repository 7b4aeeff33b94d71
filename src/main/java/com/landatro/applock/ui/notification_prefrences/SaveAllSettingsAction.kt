/*
 * Resets save-all to off in the preference and in switchTwo before closing the dialog and opening
 * notification listener settings, so it stays off until the user turns it on again.
 */
package com.landatro.applock.ui.notification_prefrences

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

internal class SaveAllSettingsAction(private val fragment: NotificationPreferencesFragment) :
    (DialogInterface) -> Unit {
    override operator fun invoke(it: DialogInterface) {
        fragment.mPrefs.saveAllNotifications = false
        fragment.binding.switchTwo.isChecked = false
        it.dismiss()
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(
            Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS),
            10
        )
    }
}
