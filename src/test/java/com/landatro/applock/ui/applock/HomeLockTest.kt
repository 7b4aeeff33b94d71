/*
 * With a passcode stored, a launch from the launcher shows LockActivity instead of the dashboard,
 * and entering the matching PIN starts the dashboard. The lock service is started through the
 * AppCheckServiceTest helper before launch and destroyed at the end, so it does not outlive the
 * test.
 */
package com.landatro.applock.ui.applock

import com.landatro.applock.StartTest
import com.landatro.applock.service.AppCheckServiceTest
import com.landatro.applock.ui.dashboard.DashboardActivity
import com.landatro.applock.utils.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeLockTest {

    @Test
    fun startingWithASecretShowsTheHomeLockAndTheRightPinOpensTheDashboard() {
        val prefs = AppPrefs(RuntimeEnvironment.getApplication())
        prefs.preferences!!.edit().putBoolean("SHOW_INITIAL_APP_LANGUAGE", false).putBoolean("SHOW_INTRO", false).commit()
        // The passcode "1234" and password type 1 are stored before launch; the same digits are
        // tapped below.
        prefs.setPasscode("1234")
        prefs.setPasswordType(1)

        val service = AppCheckServiceTest.startLockService()
        val lock = StartTest.launch()
        assertEquals(LockActivity::class.java, lock.javaClass)
        AppCheckServiceTest.tapPin((lock as LockActivity).binding.pinView, "1234")
        // The safe calls turn a missing intent or component into a failed comparison against null
        // instead of a crash.
        assertEquals(DashboardActivity::class.java.name, shadowOf(lock).nextStartedActivity?.component?.className)
        service.destroy()
    }
}
