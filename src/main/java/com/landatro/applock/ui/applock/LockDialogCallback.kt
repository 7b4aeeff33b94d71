/*
 * Acts as both the PIN listener and the pattern listener for LockDialog, comparing the entered
 * secret with preferences.passcode. A match calls onCorrectSecret, which unlocks or stops the
 * anti-theft alarm, then queues a completion step on the main thread. A mismatch calls
 * onIncorrectPass. Only submission and pattern changes act, and the other events are no-ops.
 */
package com.landatro.applock.ui.applock

import S3.BackupHelper
import d1.PatternListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pinlock.PinEntryListener
import java.util.ArrayList

/**
 * Checks what is entered on the lock overlay's PIN pad and pattern grid against the saved secret.
 */
class LockDialogCallback(private val lockDialog: LockDialog) : PinEntryListener, PatternListener {

    override fun onPinSubmitted(pin: String?) {
        // A null PIN counts as a wrong attempt.
        if (pin != null && pin == lockDialog.preferences.passcode) {
            lockDialog.onCorrectSecret()
            CoroutineScope(Dispatchers.Main).launch { LockDialogPinComplete(lockDialog).run() }
        } else {
            lockDialog.onIncorrectPass()
        }
    }

    override fun onIdle() {
    }

    override fun onPinEntered(length: Int, intermediatePin: String?) {
    }

    override fun onPatternCleared() {
    }

    override fun onPatternCellAdded(pattern: ArrayList<*>?) {
    }

    override fun onPatternChanged(pattern: ArrayList<*>?) {
        // An empty pattern is ignored rather than counted as a wrong attempt.
        if (pattern == null || pattern.isEmpty()) return
        // The drawn cells become a string in the same form as the saved passcode, so a single
        // equality check covers both lock types.
        val drawn = BackupHelper.patternToString(lockDialog.binding.patternLockView, pattern)
        if (drawn == lockDialog.preferences.passcode) {
            lockDialog.onCorrectSecret()
            CoroutineScope(Dispatchers.Main).launch { LockDialogPatternComplete(lockDialog).run() }
        } else {
            lockDialog.onIncorrectPass()
        }
    }
}
