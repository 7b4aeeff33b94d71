/*
 * After a two-second wait, hides the unlock cover and then shows the lock view, starting
 * fingerprint auth first when it is enabled. These are the same steps that LockDialogShow runs at
 * once when no cover is shown.
 */
package com.landatro.applock.ui.applock

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import kotlinx.coroutines.delay

class LockDialogCloseUnlockCover(private val lockDialog: LockDialog) {
    suspend fun run() {
        delay(2000L)
        lockDialog.binding.unlockCover.root.visibility = View.GONE
        // Moves the cover out of sight without a visible animation.
        val animation: Animation = TranslateAnimation(
            0.0f, 0.0f, 0.0f,
            lockDialog.binding.unlockCover.root.height.toFloat()
        )
        animation.duration = 0L
        lockDialog.binding.unlockCover.root.startAnimation(animation)
        // updateViews runs before the lock view appears, so the view opens already refreshed.
        lockDialog.updateViews()
        if (lockDialog.isFingerprintEnabled) {
            lockDialog.startFingerprintAuth()
        }
        lockDialog.showLockView()
    }
}
