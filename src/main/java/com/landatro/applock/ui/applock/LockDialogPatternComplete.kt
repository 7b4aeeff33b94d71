/*
 * Refreshes the dialog's views, then clears the drawn pattern.
 */
package com.landatro.applock.ui.applock

class LockDialogPatternComplete(private val lockDialog: LockDialog) {
    suspend fun run() {
        lockDialog.updateViews()
        lockDialog.binding.patternLockView.clearPattern()
    }
}
