package com.landatro.applock.utils

import com.landatro.applock.R
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.Camera
import app.model.IntruderImagesModel
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.service.AppCheckService
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Takes an intruder selfie with the front camera and keeps it as a JPEG file in the app's cache,
 * in one folder per kind: wrong app-lock attempts ([isLocal]), wrong device unlocks (not local) and
 * remote captures ([isRemote]). The intruder screens list those folders.
 */
@Suppress("DEPRECATION")
class CameraCapture(
    val context: Context,
    val isLocal: Boolean = true,
    val isRemote: Boolean = false
) {
    private var camera: Camera? = null

    /** Set by [openCamera]: a front camera was found and opened. */
    var hasFrontCamera = false
        private set

    /** The folder of this capture's kind. */
    val folder: File
        get() = when {
            isRemote -> File(context.cacheDir, context.getString(R.string.intruder_folder_remote))
            !isLocal -> File(context.cacheDir, context.getString(R.string.intruder_folder_device))
            else -> File(context.cacheDir, context.getString(R.string.intruder_folder_app_lock))
        }

    /** Opens the first front camera, if there is one. */
    fun openCamera() {
        val info = Camera.CameraInfo()
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                camera = Camera.open(id)
                hasFrontCamera = true
                return
            }
        }
        hasFrontCamera = false
    }

    /**
     * Takes one picture and writes it to [folder]; waits up to five seconds for it, then releases
     * the camera and stores the picture's row (the intruder screens list the rows). An app-lock
     * picture names the app that was locked. Call it off the main thread.
     */
    fun takePicture() {
        val cam = camera ?: return
        val done = CountDownLatch(1)
        var saved: File? = null
        try {
            cam.setPreviewTexture(SurfaceTexture(0))
            cam.startPreview()
            cam.takePicture(null, null) { data, _ ->
                try {
                    val dir = folder
                    dir.mkdirs()
                    saved = File(dir, "${System.currentTimeMillis()}.jpg").apply { writeBytes(data) }
                } finally {
                    done.countDown()
                }
            }
            done.await(5, TimeUnit.SECONDS)
        } finally {
            cam.release()
            camera = null
        }
        val file = saved ?: return
        AppsDataBase.getInstance(context).intruderImagesDao().insert(
            IntruderImagesModel(
                path = file.absolutePath,
                createdTime = file.lastModified(),
                isAppLockIntruder = isLocal,
                isRemoteCapture = isRemote,
                packageName = if (isLocal) AppCheckService.lockedPackage else ""
            )
        )
    }

    /** The saved selfies: of wrong app-lock attempts (true) or of wrong device unlocks (false). */
    fun listCachedFiles(isAppLock: Boolean): Array<File> {
        val dir = File(context.cacheDir, context.getString(if (isAppLock) R.string.intruder_folder_app_lock else R.string.intruder_folder_device))
        return dir.listFiles() ?: emptyArray()
    }

    /** Set once a taken picture's bytes are handed off (see PictureCallbackHandler). */
    @JvmField
    var previewing = false

    /** The work for a taken picture: writes its bytes to [folder] as a JPEG file. */
    fun savePicture(data: ByteArray): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        val dir = folder
        dir.mkdirs()
        File(dir, "${System.currentTimeMillis()}.jpg").writeBytes(data)
    }
}
