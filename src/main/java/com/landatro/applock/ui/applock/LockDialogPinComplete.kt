/*
 * Refreshes the dialog's views, then resets the PIN entry.
 */
package com.landatro.applock.ui.applock

class LockDialogPinComplete(private val lockDialog: LockDialog) {
    suspend fun run() {
        lockDialog.updateViews()
        lockDialog.binding.pinLockView.resetPinLockView()
    }
}
