/*
 * Submits a wrong PIN through the lock overlay's callback and follows what that does. With
 * intruder selfies on, the camera activity is started and run until it finishes, and the database
 * must then hold one image row whose file exists and whose package is the locked app. With selfies
 * off, nothing is started. Database reads run on a single-thread executor that is shut down after
 * each test.
 */
package com.landatro.applock.ui.applock

import android.hardware.Camera
import android.os.Looper
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.service.AppCheckService
import com.landatro.applock.utils.AppPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import java.io.File
import java.util.concurrent.Executors

/** A wrong secret on the lock overlay takes an intruder selfie, kept as a file and a row. */
@RunWith(RobolectricTestRunner::class)
class IntruderSelfieTest {
    /**
     * Room rejects queries on the main thread by default, so database reads are sent to this
     * executor.
     */
    private val io = Executors.newSingleThreadExecutor()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        io.shutdown()
    }

    /**
     * Stores the intruder flag and passcode, registers a front camera, names the locked app, then
     * submits a wrong PIN and drains the main looper.
     */
    private fun wrongPin(intruderEnabled: Boolean) {
        val prefs = AppPrefs(app)
        prefs.getPreferences()!!.edit().putBoolean("IS_INTRUDER_ENABLED", intruderEnabled).commit()
        prefs.setPasscode("1234")
        // The passcode is written through AppPrefs' editor, and that editor is committed so the
        // value is stored before the PIN is checked.
        prefs.editor?.commit()
        // A front-facing camera is registered as camera 0; the shadow camera reports only cameras
        // added to it.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        // The locked package is read from this static field, and it becomes the package name of
        // the stored row.
        AppCheckService.lockedPackage = "com.example.gallery"
        // "0000" differs from the stored "1234", so the PIN counts as wrong.
        LockDialogCallback(LockDialog(app, prefs)).onPinSubmitted("0000")
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun wrongPinTakesASelfieStoredAsFileAndRow() {
        wrongPin(true)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(LockBgCamActivity::class.java.name, started.component!!.className)
        val camera = Robolectric.buildActivity(LockBgCamActivity::class.java, started).setup().get()
        // The capture finishes off the main looper, so the loop sleeps in real time and drains the
        // looper until the activity finishes or five seconds have passed; the assertion after it
        // reports a timeout.
        val deadline = System.currentTimeMillis() + 5000
        while (!camera.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(camera.isFinishing)
        // getImages(true) is queried on the executor; exactly one row must exist, for the gallery
        // package, with its file on disk.
        val rows = io.submit<List<app.model.IntruderImagesModel>> { AppsDataBase.getInstance().intruderImagesDao().getImages(true) }.get()
        assertEquals(1, rows.size)
        assertEquals("com.example.gallery", rows[0].packageName)
        assertTrue(File(rows[0].path).exists())
    }

    @Test
    fun wrongPinWithIntruderSelfieOffTakesNone() {
        wrongPin(false)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
