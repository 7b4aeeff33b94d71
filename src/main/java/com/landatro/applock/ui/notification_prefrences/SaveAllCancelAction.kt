/*
 * Turns save-all off in both the stored preference and switchTwo, then closes the dialog;
 * unchecking the switch also re-runs its listener with false.
 */
package com.landatro.applock.ui.notification_prefrences

import android.content.DialogInterface

internal class SaveAllCancelAction(private val fragment: NotificationPreferencesFragment) :
    (DialogInterface) -> Unit {
    override operator fun invoke(it: DialogInterface) {
        fragment.mPrefs.saveAllNotifications = false
        fragment.binding.switchTwo.isChecked = false
        it.dismiss()
    }
}
