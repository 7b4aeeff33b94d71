/*
 * Shows the clAlert panel, waits two seconds, then hides it again.
 */
package com.landatro.applock.ui.applock

import android.view.View
import kotlinx.coroutines.delay

class LockDialogShowAlert(private val lockDialog: LockDialog) {
    suspend fun run() {
        lockDialog.binding.clAlert.visibility = View.VISIBLE
        delay(2000L)
        lockDialog.binding.clAlert.visibility = View.GONE
    }
}
