/*
 * A press-and-hold handler. ACTION_DOWN cancels any earlier job and starts closeUnLockCover in a
 * main-thread coroutine stored in unlockJob. ACTION_UP cancels that job, so releasing early stops
 * it. Returns true, so the view consumes every touch event.
 */
package com.landatro.applock.ui.applock

import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UnlockCoverTouchListener(private val lockDialog: LockDialog) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            lockDialog.unlockJob?.cancel()
            lockDialog.unlockJob = CoroutineScope(Dispatchers.Main).launch {
                closeUnLockCover(lockDialog)
            }
        } else if (event.action == MotionEvent.ACTION_UP) {
            lockDialog.unlockJob?.cancel()
        }
        return true
    }
}
