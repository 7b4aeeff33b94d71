package com.landatro.applock.ui.applock

import android.view.View

/**
 * Slides the lock content up into place once it is laid out. A kind of 0 requires a LockActivity
 * owner and any other kind a LockDialog.
 */
class TransitionRunnable(private val owner: Any, private val kind: Int) : Runnable {
    override fun run() {
        val view: View = when (kind) {
            0 -> (owner as LockActivity).binding.contentLayout
            else -> (owner as LockDialog).binding.clMain
        }
        view.translationY = view.height.toFloat()
        view.animate().translationY(0f).setDuration(300L).start()
    }
}
