/*
 * Acts as a dialog callback that closes the dialog, then opens the system notification listener
 * settings through the given fragment.
 */
package com.landatro.applock.ui.chats

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

class NotificationSettingsAction(private val fragment: ChatsFragment) :
    (DialogInterface) -> Unit {
    /**
     * Closes the dialog and opens the notification listener settings
     */
    override fun invoke(it: DialogInterface) {
        run {
            it.dismiss()
            // Started from the fragment, so the fragment's onActivityResult receives the result
            // with request code 10.
            fragment.startActivityForResult(
                Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), 10
            )
        }
    }
}
