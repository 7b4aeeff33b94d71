/*
 * Pins the stored contract of AppPreferences: the SharedPreferences file and keys it writes, its
 * defaults when nothing is stored, how it handles a null passcode, live updates of a key through
 * SharedPreferencesLiveData, and empty times in isWithinTimeRange.
 */
package com.landatro.applock.utils

import android.content.Context
import android.os.Looper
import com.landatro.applock.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The preference rules other jobs rest on: one preferences file, the defaults of a fresh install,
 * where the secret is kept, the preference LiveData and the schedule time-range rule.
 */
@RunWith(RobolectricTestRunner::class)
class PreferencesTest {

    /**
     * Robolectric builds a new application for each test, so every test starts from empty
     * preferences.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    // The file Context.getPrefs() opens.
    private fun file() = context.getSharedPreferences(context.getString(R.string.shared_prefs), Context.MODE_PRIVATE)

    @Test
    fun appPreferencesAndGetPrefsOpenTheSameFile() {
        AppPreferences(context).setPasswordType(2)
        // -1 is the fallback, so a write to another file or key fails here.
        assertEquals(2, file().getInt("PASSWORD_TYPE", -1))
    }

    @Test
    fun freshInstallShowsIntroWithAppLockOnAndNoSecret() {
        val prefs = AppPreferences(context)
        assertEquals(true, prefs.showIntro)
        assertEquals(-1, prefs.passwordType)
        assertTrue(prefs.isApplockEnabled)
        assertEquals("", prefs.passcode)
    }

    @Test
    fun secretIsKeptUnderPasswordPatternAndNullLeavesIt() {
        val prefs = AppPreferences(context)
        prefs.setPasscode("1423")
        assertEquals("1423", file().getString("PASSWORD_PATTERN", null))
        // Null is ignored rather than clearing the key: the earlier secret is still read back.
        prefs.setPasscode(null)
        assertEquals("1423", prefs.passcode)
    }

    @Test
    fun prefLiveDataFollowsItsKeyWhileObserved() {
        val prefs = file()
        val live = object : SharedPreferencesLiveData<Boolean>(prefs, "INTRUDER_ALERT", false) {
            override fun readValue(defaultValue: Boolean?, key: String): Boolean =
                prefs.getBoolean(key, defaultValue ?: false)
        }
        live.observeForever { }
        // Running the main looper delivers the first read the LiveData makes once it becomes
        // active.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, live.value)
        // No looper run follows this write, so the change must reach live.value within the call
        // itself.
        AppPreferences(context).setIntruderAlert(true)
        assertEquals(true, live.value)
    }

    @Test
    fun emptyTimeRangeNeverMatches() {
        assertFalse(AppPreferences.isWithinTimeRange("", "11:59 PM"))
        assertFalse(AppPreferences.isWithinTimeRange("12:00 AM", ""))
    }
}
