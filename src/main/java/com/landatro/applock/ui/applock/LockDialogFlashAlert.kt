/*
 * Runs the anti-theft flashlight loop on the coroutine that LockDialogShow stores in flashJob.
 * Each cycle turns the torch on, then off, half a second apart.
 */
package com.landatro.applock.ui.applock

import android.hardware.camera2.CameraManager
import kotlinx.coroutines.delay

class LockDialogFlashAlert(private val lockDialog: LockDialog) {
    // Blinks the flashlight every 500 ms until the alert is stopped.
    suspend fun run() {
        try {
            while (true) {
                try {
                    delay(500L)
                    try {
                        // Any failure here, such as an empty camera list, is swallowed, so that
                        // cycle simply gives no flash.
                        val cameraManager = lockDialog.context.getSystemService("camera") as CameraManager
                        cameraManager.setTorchMode(cameraManager.cameraIdList[0], true)
                    } catch (e: Exception) {
                    }
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                try {
                    delay(500L)
                    lockDialog.turnOffFlashlight()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                // The stop flag is checked only after a full cycle, so stopping can take up to
                // about one second and always leaves the torch off. Cancelling the job ends the
                // loop sooner, because delay then throws a CancellationException that these
                // InterruptedException handlers do not catch.
                if (lockDialog.isAlertStopped) {
                    break
                }
            }
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }
}
