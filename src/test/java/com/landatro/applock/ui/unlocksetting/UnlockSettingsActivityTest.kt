/*
 * Checks the option rows that UnlockSettingsActivity lists for each lock type. rows stores the
 * type, starts a new activity, and maps each shown row's binding by its model id. flip clicks a
 * row's switch and compares the stored value with the switch's state before the click, negated.
 * Another test turns on two switches and opens LockActivity through the lock service. The last
 * test follows the lock type row into SetPasswordActivity in update mode.
 */
package com.landatro.applock.ui.unlocksetting

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.PasswordFieldBinding
import com.landatro.applock.StartTest
import com.landatro.applock.service.AppCheckServiceTest
import com.landatro.applock.ui.applock.LockActivity
import com.landatro.applock.ui.applock.knockCodeContainer
import com.landatro.applock.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * The unlock options listed for the set lock type each store their preference when the user
 * flips them (the hint as it is typed).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class UnlockSettingsActivityTest {

    private val prefs = AppPreferences(RuntimeEnvironment.getApplication())

    /** The rows shown for the lock type, by row id. */
    private fun rows(type: Int): Map<Int, PasswordFieldBinding> {
        // The type is stored before build because the rows are chosen from it when the activity
        // starts.
        prefs.setPasswordType(type)
        val activity = Robolectric.buildActivity(UnlockSettingsActivity::class.java).setup().get()
        // The user waits while the app's first interstitial load runs out (no ads here).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val list = activity.binding.recyclerView
        // Only laid-out children are read. The 900 dp height from the class qualifiers keeps every
        // expected row among them.
        return (0 until list.childCount)
            .map { DataBindingUtil.getBinding<PasswordFieldBinding>(list.getChildAt(it))!! }
            .associateBy { it.passwordModel!!.id }
    }

    private fun flip(row: PasswordFieldBinding, stored: () -> Boolean?) {
        val before = row.toggleSwitch.isChecked
        row.toggleSwitch.performClick()
        // For the two visibility rows the getter's result is negated, because those switches store
        // the opposite value.
        assertEquals(!before, stored())
    }

    @Test
    fun eachOptionOfEachLockTypeStoresItsPreference() {
        val pin = rows(1)
        assertEquals(listOf(1, 5, 6, 7), pin.keys.toList())
        // Typing alone stores the hint, with no button press.
        pin.getValue(5).inputField.setText("my first dog")
        assertEquals("my first dog", prefs.getPasswordHint())
        flip(pin.getValue(6)) { prefs.getRandomPassword() }
        flip(pin.getValue(7)) { prefs.getFingerprintAllowed() }

        val pattern = rows(2)
        assertEquals(listOf(1, 3, 4, 7), pattern.keys.toList())
        flip(pattern.getValue(3)) { prefs.getMakePasswordVisible()?.not() }
        flip(pattern.getValue(4)) { prefs.getTouchVibrate() }

        val knock = rows(3)
        assertEquals(listOf(1, 8, 7), knock.keys.toList())
        flip(knock.getValue(8)) { prefs.getKnockCodeVisible()?.not() }
    }

    @Test
    fun stealthOnHidesThePatternAndTheKnocksOnTheLock() {
        prefs.preferences!!.edit().putBoolean("SHOW_INITIAL_APP_LANGUAGE", false).putBoolean("SHOW_INTRO", false).commit()
        prefs.setPasscode("1234")
        // The switch is set directly rather than clicked. The stealth check below relies on this
        // being stored as well.
        rows(2).getValue(3).toggleSwitch.isChecked = true
        // With the lock service running, each launch brings up LockActivity. The service is
        // destroyed at the end.
        val service = AppCheckServiceTest.startLockService()
        val patternLock = StartTest.launch() as LockActivity
        assertEquals(true, ReflectionHelpers.getField<Boolean>(patternLock.binding.patternView, "inStealthMode"))
        // rows(3) first stores type 3, so the second launch shows the knock layout, now with the
        // knocks hidden.
        rows(3).getValue(8).toggleSwitch.isChecked = true
        val knockLock = StartTest.launch() as LockActivity
        assertEquals(View.GONE, knockLock.binding.knockCodeContainer.visibility)
        service.destroy()
    }

    @Test
    fun theLockTypeRowChangesTheSecretOfTheSameType() {
        val row = rows(2).getValue(1)
        // The row starts SetPasswordActivity through the application context, so the intent is
        // read from the application's shadow.
        row.root.performClick()
        val activity = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(true, activity.getBooleanExtra("ARG_IS_UPDATE_PASSWORD", false))
        val screen = Robolectric.buildActivity(SetPasswordActivity::class.java, activity).setup().get()
        // In update mode the screen takes the stored type 2, hides the type label, and shows the
        // pattern widget at once.
        assertEquals(2, screen.lockType)
        assertEquals(View.GONE, screen.binding.tvSelectedLockType.visibility)
        assertEquals(View.VISIBLE, screen.binding.clPatternLock.visibility)
    }
}
