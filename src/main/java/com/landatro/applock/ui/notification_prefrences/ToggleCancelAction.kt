/*
 * Unchecks switchOne, whose listener then stores privateNotif as false, and closes the dialog.
 */
package com.landatro.applock.ui.notification_prefrences

import android.content.DialogInterface

internal class ToggleCancelAction(private val fragment: NotificationPreferencesFragment) :
    (DialogInterface) -> Unit {
    override operator fun invoke(it: DialogInterface) {
        fragment.binding.switchOne.isChecked = false
        it.dismiss()
    }
}
