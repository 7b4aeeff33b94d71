package com.landatro.applock.service

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ContentResolver
import android.content.Context
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import app.model.AppsModel
import com.landatro.applock.StartTest
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.ui.applock.LockBgCamActivity
import com.landatro.applock.ui.applock.LockDialog
import com.landatro.applock.ui.applock.clPatternLock
import com.landatro.applock.ui.applock.clPinLock
import com.landatro.applock.ui.applock.ivFingerprint
import com.landatro.applock.ui.applock.pinLockView
import com.landatro.applock.ui.applock.tvCancel
import com.landatro.applock.utils.AppPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.work.WorkManager
import com.landatro.applock.worker.GetAppWorker
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy
import java.util.NavigableMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AppCheckServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val io = Executors.newSingleThreadExecutor()

    @After
    fun tearDown() {
        io.shutdown()
        AppsDataBase.instance?.close()
        AppsDataBase.instance = null
    }

    companion object {
        /**
         * Creates the lock service from the intent the app's start (MyApplication, through
         * ServiceStarter) sent, and lets activities bind to it.
         */
        fun startLockService(): ServiceController<AppCheckService> {
            val app = RuntimeEnvironment.getApplication()
            // Robolectric has no sync service behind ContentResolver; the service's sync observer
            // needs one that takes listeners.
            val type = Class.forName("android.content.IContentService")
            ReflectionHelpers.setStaticField(ContentResolver::class.java, "sContentService",
                Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
            // The shadow keeps usage events in a TreeMap that the service's polling thread iterates
            // without its lock, so an event added meanwhile threw ConcurrentModificationException
            // there and ended the polling. A concurrent map under the same wrapper lets both run.
            val events = ReflectionHelpers.getStaticField<NavigableMap<Long, List<UsageEvents.Event>>>(
                ShadowUsageStatsManager::class.java, "eventsByTimeStamp")
            ReflectionHelpers.setField(events, "delegate", ConcurrentSkipListMap(events))
            val intent = shadowOf(app).nextStartedService
            val controller = Robolectric.buildService(AppCheckService::class.java, intent).create().startCommand(0, 1)
            shadowOf(app).setComponentNameAndServiceForBindService(intent.component, controller.get().onBind(intent))
            return controller
        }

        /** Waits for the installed-apps sync that the app's start enqueues (it drops stored packages without a launcher entry). */
        fun startSyncDone() = assertTrue(waitFor {
            WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosByTag(GetAppWorker::class.java.name).get().let { it.isNotEmpty() && it.all { work -> work.state.isFinished } }
        })

        /** Runs the main looper (and its clock) until [done] holds (at most 20 s). */
        fun waitFor(done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + 20000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
                if (done()) return true
                Thread.sleep(20)
            }
            return false
        }

        /** Taps [pin] on a PIN pad (keys 1 2 3 / 4 5 6 / 7 8 9 / - 0 delete). */
        fun tapPin(pad: View, pin: String) {
            for (digit in pin.map { it - '0' }) {
                val index = if (digit == 0) 10 else digit - 1
                val x = (index % 3 + 0.5f) * pad.width / 3
                val y = (index / 3 + 0.5f) * pad.height / 4
                for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                    val event = MotionEvent.obtain(0L, 0L, action, x, y, 0)
                    pad.dispatchTouchEvent(event)
                    event.recycle()
                }
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Starts the lock service afresh with Chat and Bank locked behind the PIN 1234, and brings Chat to the front. */
    private fun lockChatInFront(): ServiceController<AppCheckService> {
        // The service's state is static and outlives other tests in this JVM: start from a fresh one.
        AppCheckService.lastPackageName = ""
        AppCheckService.lockedPackage = ""
        AppCheckService.isInitialized = false
        AppCheckService.isServiceActive = false
        AppCheckService.lockedAppsByPackage.clear()
        AppCheckService.appSettingsByPackage.clear()
        LockDialog.isShowing = false
        // The secret as the set-password screen stores it, the app as the apps list locks it.
        val prefs = AppPrefs(app)
        prefs.setPasscode("1234")
        prefs.setPasswordType(1)
        prefs.setIntruderEnabled(true)
        val db = AppsDataBase.getInstance(app)
        startSyncDone()
        io.submit { db.getFirstDao().insertAll(arrayListOf(AppsModel(appName = "Chat", packageName = "com.example.chat", isLocked = true),
            AppsModel(appName = "Bank", packageName = "com.example.bank", isLocked = true))) }.get()

        val controller = startLockService()
        Thread.sleep(300)
        bringToFront("com.example.chat")
        val dialog = controller.get().appLockHelper.lockDialog
        // The overlay is up once it shows the pad of the saved lock type (PIN).
        assertTrue(waitFor { LockDialog.isShowing && dialog.binding.clPatternLock.visibility == View.GONE })
        assertTrue(dialog.binding.root.isAttachedToWindow)
        return controller
    }

    private fun bringToFront(packageName: String) {
        val usage = app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        shadowOf(usage).addEvent(
            ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(packageName).setClass("$packageName.Main")
                .setTimeStamp(System.currentTimeMillis()).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build()
        )
    }

    @Test
    fun lockedAppInFrontShowsTheLockAndOnlyTheRightPinLetsIn() {
        val controller = lockChatInFront()
        val dialog = controller.get().appLockHelper.lockDialog
        val prefs = AppPrefs(app)
        assertEquals(View.VISIBLE, dialog.binding.clPinLock.visibility)
        val pad = dialog.binding.pinLockView

        // A wrong PIN keeps the lock and, with intruder selfies on, counts as an intruder.
        tapPin(pad, "1111")
        assertTrue(LockDialog.isShowing)
        assertEquals(LockBgCamActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        // The pad clears 600 ms after a wrong entry.
        Thread.sleep(700)
        waitFor { true }

        tapPin(pad, "1234")
        assertFalse(LockDialog.isShowing)
        assertFalse(dialog.binding.root.isAttachedToWindow)
        assertEquals("com.example.chat", prefs.preferences?.getString("LAST_LOCKED_APP", ""))
        controller.destroy()
    }

    @Test
    fun removeLockAppliesOnlyToTheLockItIsChosenOn() {
        val controller = lockChatInFront()
        val dialog = controller.get().appLockHelper.lockDialog
        // On Chat's lock: the pause panel, its "Remove lock" choice and OK; then Chat is left without the PIN.
        StartTest.tap(dialog.binding.ivFingerprint)
        StartTest.tap(dialog.binding.radioTwo)
        StartTest.tap(dialog.binding.tvCancel)
        openNext("com.example.other")
        assertFalse(LockDialog.isShowing)

        // Bank's lock opens at the default choice, and its right PIN leaves Bank locked.
        openNext("com.example.bank")
        assertTrue(LockDialog.isShowing)
        assertTrue(dialog.binding.radioOne.isChecked)
        tapPin(dialog.binding.pinLockView, "1234")
        assertFalse(LockDialog.isShowing)
        openNext("com.example.other")
        openNext("com.example.bank")
        assertTrue(LockDialog.isShowing)
        // A second on Bank's lock: the clean-up after its last unlock runs meanwhile.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        // "Remove lock" chosen on Bank's own lock, then the right PIN: Bank opens unlocked next time.
        StartTest.tap(dialog.binding.ivFingerprint)
        StartTest.tap(dialog.binding.radioTwo)
        StartTest.tap(dialog.binding.tvCancel)
        tapPin(dialog.binding.pinLockView, "1234")
        assertFalse(LockDialog.isShowing)
        openNext("com.example.other")
        openNext("com.example.bank")
        assertFalse(LockDialog.isShowing)
        controller.destroy()
    }

    /** Brings [packageName] to the front and lets the service's check of it run. */
    private fun openNext(packageName: String) {
        bringToFront(packageName)
        assertTrue(waitFor { AppCheckService.lastPackageName == packageName })
        Thread.sleep(300)
        waitFor { true }
    }
}
