/*
 * Starts FingerPrintActivity from the dialog's context. NEW_TASK lets a context that is not an
 * activity launch it, and a null context launches nothing.
 */
package com.landatro.applock.ui.applock

import android.content.Context
import android.content.Intent

class LockDialogFingerprintLauncher(private val lockDialog: LockDialog) {
    suspend fun run() {
        val context: Context? = lockDialog.context
        val intent = Intent(context, FingerPrintActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context?.startActivity(intent)
    }
}
