/*
 * A single stateless function object that dismisses whichever dialog it is given.
 */
package com.landatro.applock.ui.notification_old

import android.content.DialogInterface

object DismissDialogAction : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
