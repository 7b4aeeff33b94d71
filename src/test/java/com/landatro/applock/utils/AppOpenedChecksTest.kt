/*
 * Calls AppLockHelper.checkApp for one package, with given maps of paused, locked and scheduled
 * apps. LockDialog.isShowing tells whether the lock came up. The check runs on a background thread
 * while the test keeps draining the main looper, so work the check posts there can run. The tests
 * cover a pause window, a schedule that excludes the present hour, a schedule under a Spanish
 * default locale, and a schedule across midnight, checked by shifting the default time zone.
 */
package com.landatro.applock.utils

import android.os.Looper
import app.model.AppsModel
import app.model.DelayedAppsModel
import app.model.ScheduleModel
import com.landatro.applock.service.AppCheckService
import com.landatro.applock.ui.applock.LockDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.concurrent.Executors

/** The rules the lock service applies to the app in front (appOpenedChecks). */
@RunWith(RobolectricTestRunner::class)
class AppOpenedChecksTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A single worker thread runs every check and is shut down after each test.
     */
    private val io = Executors.newSingleThreadExecutor()
    private val pkg = "com.example.chat"

    @After
    fun tearDown() {
        io.shutdown()
    }

    /** Runs the check as the service's polling loop does (off the main thread); true when the lock shows. */
    private fun locks(delayed: Map<String, DelayedAppsModel> = emptyMap(), locked: Map<String, AppsModel> = emptyMap(),
                      schedules: Map<String, ScheduleModel> = emptyMap()): Boolean {
        AppPrefs(app).setPasswordType(1)
        val helper = AppLockHelper(app, AppPrefs(app), LockDialog(app, AppPrefs(app)))
        // The shared flag is reset so the result reflects only this check.
        LockDialog.isShowing = false
        AppCheckService.lastPackageName = pkg
        val done = io.submit { runBlocking { helper.checkApp(pkg, HashMap(delayed), HashMap(locked), HashMap(schedules)) } }
        // While the check runs, the main looper keeps being idled so work posted there can finish.
        // One more idle afterwards flushes anything posted last.
        while (!done.isDone) shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idle()
        return LockDialog.isShowing
    }

    @Test
    fun aPausedAppIsNotLockedUntilItsPauseEnds() {
        val now = System.currentTimeMillis()
        val locked = mapOf(pkg to AppsModel(packageName = pkg, isLocked = true))
        // A pause from a minute ago to a minute ahead keeps the app unlocked. A pause that ended a
        // minute ago lets it lock.
        assertFalse(locks(mapOf(pkg to DelayedAppsModel(pkg, now - 60_000, now + 60_000, 120_000)), locked))
        assertTrue(locks(mapOf(pkg to DelayedAppsModel(pkg, now - 180_000, now - 60_000, 120_000)), locked))
    }

    @Test
    fun anAppWhoseScheduleExcludesNowIsNotLocked() {
        // A one-hour window that does not hold the present time (nor cross midnight).
        val window = if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12) "10:00 PM" to "11:00 PM" else "01:00 AM" to "02:00 AM"
        val schedule = ScheduleModel(pkg, "Chat", "", true, window.first, window.second, true)
        assertFalse(locks(schedules = mapOf(pkg to schedule)))
        // 12:00 AM to 11:59 PM covers the whole day except its last minute.
        val allDay = ScheduleModel(pkg, "Chat", "", true, "12:00 AM", "11:59 PM", true)
        assertTrue(locks(schedules = mapOf(pkg to allDay)))
    }

    @Test
    fun aScheduleLocksWhateverTheAppLanguage() {
        val locale = Locale.getDefault()
        try {
            // The app language sets the default locale; Spanish and Arabic write AM/PM otherwise.
            Locale.setDefault(Locale("es"))
            assertTrue(locks(schedules = mapOf(pkg to ScheduleModel(pkg, "Chat", "", true, "12:00 AM", "11:59 PM", true))))
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun aScheduleAcrossMidnightLocksAtNightAndNotAtNoon() {
        val schedule = ScheduleModel(pkg, "Chat", "", true, "10:00 PM", "06:00 AM", true)
        val zone = TimeZone.getDefault()
        try {
            for ((hour, locked) in listOf(23 to true, 12 to false)) {
                // A time zone in which the present is hour:30.
                val day = 86_400_000L
                // Worked example: with UTC time 20:00 and hour 23, the raw difference is
                // 84,600,000 − 72,000,000 = 12,600,000 ms. Shifting by half a day, taking
                // floorMod, and shifting back keeps it at 12,600,000, or +3.5 h, so the local time
                // is 23:30. The half-day shifts keep the offset within ±12 h.
                val offset = Math.floorMod(hour * 3_600_000L + 1_800_000L - System.currentTimeMillis() % day + day / 2, day) - day / 2
                TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "at$hour"))
                assertEquals(locked, locks(schedules = mapOf(pkg to schedule)))
            }
        } finally {
            // The default zone is restored even when an assertion fails, so later tests see the
            // real zone.
            TimeZone.setDefault(zone)
        }
    }
}
