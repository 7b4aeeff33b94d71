/*
 * After 600 ms, clears both the PIN and the pattern views on the main thread, so the wrong input
 * stays visible briefly.
 */
package com.landatro.applock.ui.applock

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LockDialogIncorrectPassReset(private val lockDialog: LockDialog) {
    suspend fun run() {
        delay(600L)
        withContext(Dispatchers.Main) {
            lockDialog.binding.pinLockView.resetPinLockView()
            lockDialog.binding.patternLockView.clearPattern()
        }
    }
}
