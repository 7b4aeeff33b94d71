/*
 * Closes the dialog it is handed and does nothing else.
 */
package com.landatro.applock.ui.notification_prefrences

import android.content.DialogInterface

internal object AllowPermissionDismissAction : (DialogInterface) -> Unit {
    override operator fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
