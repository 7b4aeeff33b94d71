/*
 * Closes the dialog, then opens the system notification listener settings screen from the fragment
 * with request code 10.
 */
package com.landatro.applock.ui.notification_prefrences

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

internal class AllowPermissionSettingsAction(private val fragment: NotificationPreferencesFragment) :
    (DialogInterface) -> Unit {
    override operator fun invoke(it: DialogInterface) {
        it.dismiss()
        // The fragment's onActivityResult does not check this code and re-syncs switchOne on any
        // return.
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(
            Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS),
            10
        )
    }
}
