/*
 * Starts LockBgCamActivity with the dialog's context.
 */
package com.landatro.applock.ui.applock

class LockDialogIncorrectPassCapture(private val lockDialog: LockDialog) {
    suspend fun run() {
        LockBgCamActivity.start(lockDialog.context)
    }
}
