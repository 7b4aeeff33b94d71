/*
 * Waits two seconds, then removes every child view of flKnockCode on the main thread.
 */
package com.landatro.applock.ui.applock

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LockDialogKnockCodesTimer(private val lockDialog: LockDialog) {
    suspend fun run() {
        delay(2000L)
        withContext(Dispatchers.Main) {
            lockDialog.binding.flKnockCode.removeAllViews()
        }
    }
}
