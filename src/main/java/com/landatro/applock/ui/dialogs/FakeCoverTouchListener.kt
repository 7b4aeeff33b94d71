/*
 * Turns a long press on the fake cover into an unlock. A delayed coroutine is kept in the dialog's
 * unlockJob so that a release can cancel it.
 */
package com.landatro.applock.ui.dialogs

import android.view.MotionEvent
import android.view.View
import android.view.animation.TranslateAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FakeCoverTouchListener(private val dialog: FakeCoverDialog): View.OnTouchListener {

    // Holding the cover for two seconds hides it and reports an unlock; releasing earlier cancels it.
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // Cancelling any earlier job first stops repeated down events from stacking several
            // unlocks.
            dialog.unlockJob?.cancel()
            // This scope is not tied to any lifecycle, so cancelling through unlockJob is the only
            // thing that stops it.
            dialog.unlockJob = CoroutineScope(Dispatchers.Main).launch {
                delay(2000L)
                val screenHeight = dialog.binding.root.height.toFloat()
                // A zero-duration translate by the root's own height moves the view off-screen at
                // once, before dismissal.
                val hideAnimation = TranslateAnimation(0f, 0f, 0f, screenHeight).apply {
                    duration = 0
                }
                dialog.binding.root.startAnimation(hideAnimation)
                // Code 1 marks an unlock by holding; SheetClickListener passes 2 through the same
                // callback.
                dialog.cancelCallback?.invoke(1)
                dialog.dismiss()
            }
        } else if (event?.action == MotionEvent.ACTION_UP) {
            dialog.unlockJob?.cancel()
        }
        // Every event is consumed, which keeps the following ACTION_UP coming to this listener
        // after the down.
        return true
    }
}
