/*
 * Gets the system Vibrator service from the dialog's context.
 */
package com.landatro.applock.ui.applock

import android.os.Vibrator

class LockDialogVibratorFactory(private val lockDialog: LockDialog) {
    fun create(): Vibrator {
        return lockDialog.context.getSystemService("vibrator") as Vibrator
    }
}
