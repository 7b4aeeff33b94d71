/*
 * Unchecks the fragment's first switch, which runs its change listener if one is set, then closes
 * the dialog.
 */
package com.landatro.applock.ui.notification_prefrences

import android.content.DialogInterface

internal class LockCancelAction(private val fragment: NotificationPreferencesFragment) :
    (DialogInterface) -> Unit {
    override operator fun invoke(it: DialogInterface) {
        fragment.binding.switchOne.isChecked = false
        it.dismiss()
    }
}
