/*
 * Repeats 10-second vibrations back to back with no end condition. The loop stops only when its
 * coroutine is cancelled at the delay.
 */
package com.landatro.applock.ui.applock

import android.os.Build
import android.os.VibrationEffect
import kotlinx.coroutines.delay

class LockDialogVibrationAlert(private val lockDialog: LockDialog) {
    suspend fun run() {
        while (true) {
            // API 26 and later use a VibrationEffect, while older versions use the duration-only
            // call.
            if (Build.VERSION.SDK_INT >= 26) {
                lockDialog.vibrator.vibrate(VibrationEffect.createOneShot(10000L, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                lockDialog.vibrator.vibrate(10000L)
            }
            delay(10000L)
        }
    }
}
