package com.landatro.applock.ui.chats

import android.content.DialogInterface

/**
 * Dialog callback that reverts the toggle to off when the user declines.
 */
class NotificationToggleDismissAction(private val fragment: ChatsFragment) :
    (DialogInterface) -> Unit {
    /**
     * Unchecks the notification toggle and closes the dialog
     */
    override fun invoke(it: DialogInterface) {
        run {
            fragment.binding.toggle.isChecked = false
            it.dismiss()
        }
    }
}
