package com.landatro.applock.utils

import android.content.Context
import android.os.Looper
import com.landatro.applock.R
import helpers.VibrationUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.util.Calendar

/**
 * The preference rules other jobs rest on: one preferences file, the defaults of a fresh install,
 * where the lock type and secret are kept, and the schedule time-range rule.
 */
@RunWith(RobolectricTestRunner::class)
class PreferencesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    // The file Context.getPrefs() opens.
    private fun file() = context.getSharedPreferences(context.getString(R.string.shared_prefs), Context.MODE_PRIVATE)

    // --- one preferences file ---

    @Test
    fun appPreferencesAndGetPrefsOpenTheSameFile() {
        assertEquals(CommonUtils.PREFS_NAME, context.getString(R.string.shared_prefs))
        AppPreferences(context).setPasswordType(2)
        assertEquals(2, file().getInt("PASSWORD_TYPE", -1))
    }

    @Test
    fun appPrefsSeesWhatAppPreferencesWrote() {
        AppPreferences(context).setPasscode("1234")
        assertEquals("1234", AppPrefs(context).passcode)
    }

    // --- defaults of a fresh install ---

    @Test
    fun freshInstallShowsIntro() {
        assertEquals(true, AppPreferences(context).showIntro)
        assertEquals(true, AppPrefs(context).isFirstLaunch())
    }

    @Test
    fun freshInstallHasNoLockType() {
        assertEquals(-1, AppPreferences(context).passwordType)
        assertEquals(-1, AppPrefs(context).lockType())
    }

    @Test
    fun freshInstallHasAppLockEnabledAndNoSecret() {
        val prefs = AppPrefs(context)
        assertTrue(prefs.isApplockEnabled)
        assertEquals("", prefs.passcode)
    }

    // --- lock type and secret ---

    @Test
    fun secretIsKeptUnderPasswordPatternForEveryLockType() {
        val prefs = AppPrefs(context)
        prefs.setPasswordType(3)
        prefs.setPasscode("1423")
        assertEquals("1423", file().getString("PASSWORD_PATTERN", null))
        assertEquals(3, prefs.lockType())
        assertEquals("1423", prefs.knockCode())
        assertEquals("1423", prefs.savedPin)
    }

    @Test
    fun nullSecretLeavesTheSavedOne() {
        val prefs = AppPrefs(context)
        prefs.setPasscode("0000")
        prefs.setPasscode(null)
        assertEquals("0000", prefs.passcode)
    }

    // --- names that share one key ---

    @Test
    fun intruderPermissionCardReadsTheFlagItsListenerWrites() {
        val prefs = AppPrefs(context)
        prefs.intruderAlertAllowed = true
        assertTrue(prefs.intruderAlertShown)
        assertTrue(prefs.isIntruderPermissionSkipped())
    }

    @Test
    fun antiTheftAndAntiMotionPromptsShareOneCounter() {
        val prefs = AppPrefs(context)
        prefs.promptCount++
        prefs.promptCount++
        assertEquals(2, prefs.antiTheftEnableCount)
    }

    // --- preference LiveData ---

    @Test
    fun prefLiveDataFollowsItsKeyWhileObserved() {
        val prefs = file()
        val live = object : SharedPreferencesLiveData<Boolean>(prefs, "INTRUDER_ALERT", false) {
            override fun readValue(defaultValue: Boolean?, key: String): Boolean =
                prefs.getBoolean(key, defaultValue ?: false)
        }
        live.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, live.value)
        AppPrefs(context).intruderAlert = true
        assertEquals(true, live.value)
    }

    // --- schedule time range ---

    @Test
    fun emptyTimeRangeNeverMatches() {
        assertFalse(AppPreferences.isWithinTimeRange("", "11:59 PM"))
        assertFalse(AppPreferences.isWithinTimeRange("12:00 AM", ""))
    }

    @Test
    fun wholeDayRangeMatchesNow() {
        // The end is 23:59:00.000, so the last minute of the day is outside.
        val now = Calendar.getInstance()
        assumeTrue(now.get(Calendar.HOUR_OF_DAY) != 23 || now.get(Calendar.MINUTE) != 59)
        assertTrue(AppPreferences.isWithinTimeRange("12:00 AM", "11:59 PM"))
    }

    @Test
    fun scheduleDayIsTheShortEnglishNameStoredInDayArr() {
        // 2024-01-01 was a Monday; the schedule screens store "Mon,Tue,…".
        assertEquals("Mon", LocalDate.of(2024, 1, 1).format(VibrationUtils.dayFormatter()))
    }

    @Test
    fun rangeCrossingMidnightNeverMatches() {
        assertFalse(AppPreferences.isWithinTimeRange("11:59 PM", "12:00 AM"))
    }
}
