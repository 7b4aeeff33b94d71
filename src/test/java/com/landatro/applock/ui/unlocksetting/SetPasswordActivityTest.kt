/*
 * Covers SetPasswordActivity for the PIN, pattern and knock lock types. On start the screen shows
 * the lock type sheet, which pick answers by clicking one option and then secondLabel. The helpers
 * feed input as a user would: keypad touches by cell, a pattern drag through grid cells, or clicks
 * on the four knock areas. next presses btnNext, which asks for confirmation the first time and
 * saves the second time. Each test then reads AppPreferences, where the PIN, pattern and knock
 * tests expect passwordType 1, 2 and 3.
 */
package com.landatro.applock.ui.unlocksetting

import android.app.Activity
import android.app.AppOpsManager
import android.os.Looper
import android.os.Process
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.landatro.applock.R
import com.landatro.applock.ui.apps.SelectLockBottomSheet
import com.landatro.applock.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The secret is chosen, entered, confirmed and saved. The screen opens with the lock type
 * sheet; each entry is made by touching the lock widgets as a user does.
 */
@RunWith(RobolectricTestRunner::class)
class SetPasswordActivityTest {

    /**
     * Uses the same application preferences as the activity, so values the screen saves are read
     * back here.
     */
    private val prefs = AppPreferences(RuntimeEnvironment.getApplication())

    /**
     * Runs every queued main-looper task, so posted UI updates land before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the screen and picks the lock type in the sheet it shows (0 PIN, 1 pattern, 2 knock). */
    private fun open(option: Int): SetPasswordActivity {
        val activity = Robolectric.buildActivity(SetPasswordActivity::class.java).setup().get()
        // The idle runs before pick so the sheet shown on start is already added and can be found
        // by tag.
        idle()
        pick(activity, option)
        return activity
    }

    private fun pick(activity: FragmentActivity, option: Int) {
        val sheet = activity.supportFragmentManager.findFragmentByTag("SelectLockBottomSheet") as SelectLockBottomSheet
        // The list is reversed on purpose: option 0 is thirdOption, option 1 is secondOption and
        // option 2 is firstOption.
        listOf(sheet.binding.thirdOption, sheet.binding.secondOption, sheet.binding.firstOption)[option].performClick()
        // The option is always followed by this click, and the tests then find the chosen lock
        // widget visible.
        sheet.binding.secondLabel.performClick()
        idle()
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        // Both times are 0 and the meta state is 0. The event is recycled after dispatch because
        // obtain takes it from a shared pool.
        val event = MotionEvent.obtain(0L, 0L, action, x, y, 0)
        // The event is dispatched straight to the widget, so x and y are local to it, not window
        // coordinates.
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    /** Taps the digits on the keypad: 1 to 9 in three rows, 0 in the middle of the fourth. */
    private fun enterPin(activity: SetPasswordActivity, pin: String) {
        val pad = activity.binding.pinView
        for (c in pin) {
            // For "2580", the cells are 1, 4, 7 and 10, all in column 1 and rows 0 to 3.
            val cell = if (c == '0') 10 else c - '1'
            val x = (cell % 3 + 0.5f) * pad.width / 3
            // The pad must already be laid out; with zero width and height every touch would land
            // on its top-left corner.
            val y = (cell / 3 + 0.5f) * pad.height / 4
            touch(pad, MotionEvent.ACTION_DOWN, x, y)
            touch(pad, MotionEvent.ACTION_UP, x, y)
        }
        idle()
    }

    /** Draws through the cells (0..8, row by row) of the pattern grid. */
    private fun drawPattern(activity: SetPasswordActivity, cells: List<Int>) {
        val grid = activity.binding.patternView
        // The first cell gets DOWN and each later cell gets MOVE, making one stroke through the
        // cells in the given order.
        cells.forEachIndexed { i, cell ->
            val x = (cell % 3 + 0.5f) * grid.width / 3
            // The pattern grid has three rows, so its height is divided by 3, not by 4 as for the
            // keypad.
            val y = (cell / 3 + 0.5f) * grid.height / 3
            touch(grid, if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, x, y)
        }
        touch(grid, MotionEvent.ACTION_UP, 0f, 0f)
        idle()
    }

    private fun next(activity: SetPasswordActivity) {
        // Checking visibility first matters because performClick would still run on a hidden
        // button.
        assertEquals(View.VISIBLE, activity.binding.btnNext.visibility)
        activity.binding.btnNext.performClick()
        idle()
    }

    @Test
    fun pinEnteredTwiceFromUnlockSettingsIsSaved() {
        // The unlock settings button opens this screen once overlay and usage access are granted.
        val app = RuntimeEnvironment.getApplication()
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val settings = Robolectric.buildActivity(UnlockSettingsActivity::class.java).setup().get()
        // The user waits while the app's first interstitial load runs out (no ads here).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        settings.binding.actionButton.performClick()
        idle()
        // UnlockSettingsActivity starts this screen for a result, so its intent is read from
        // nextStartedActivityForResult.
        val started = shadowOf(settings).nextStartedActivityForResult
        val activity = Robolectric.buildActivity(SetPasswordActivity::class.java, started.intent).setup().get()
        idle()
        pick(activity, 0)
        assertEquals(View.VISIBLE, activity.binding.clPinLock.visibility)

        enterPin(activity, "2580")
        // The button reads next after the first entry and save after the confirmation.
        assertEquals(app.getString(R.string.next), activity.binding.btnNext.text.toString())
        next(activity)
        assertEquals(app.getString(R.string.repeat_your_pin_code), activity.binding.labelFive.text.toString())
        enterPin(activity, "2580")
        assertEquals(app.getString(R.string.save), activity.binding.btnNext.text.toString())
        next(activity)

        assertEquals("2580", prefs.passcode)
        assertEquals(1, prefs.passwordType)
        // RESULT_OK is returned to the screen that asked for a result.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun pinConfirmedWrongStartsOver() {
        val activity = open(0)
        enterPin(activity, "1234")
        next(activity)
        enterPin(activity, "4321")
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.passcode_not_match), ShadowToast.getTextOfLatestToast())
        // A mismatch resets the flow to step 1 with Next hidden and the first-entry label shown.
        // Nothing is saved, so passwordType is still -1.
        assertEquals(1, activity.step)
        assertEquals(View.INVISIBLE, activity.binding.btnNext.visibility)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.first_enter_your_pin), activity.binding.labelFive.text.toString())
        assertEquals(-1, prefs.passwordType)
    }

    @Test
    fun patternDrawnTwiceIsSavedAndAShortOneIsRefused() {
        val activity = open(1)
        assertEquals(View.VISIBLE, activity.binding.clPatternLock.visibility)
        // Three cells leave Next hidden, so a three-cell pattern is refused; the five-cell pattern
        // below is accepted.
        drawPattern(activity, listOf(0, 1, 2))
        assertEquals(View.INVISIBLE, activity.binding.btnNext.visibility)
        drawPattern(activity, listOf(0, 1, 2, 5, 8))
        next(activity)
        drawPattern(activity, listOf(0, 1, 2, 5, 8))
        next(activity)

        // The stored pattern is the cells joined in order: 0, 1, 2, 5, 8 gives "01258".
        assertEquals("01258", prefs.passcode)
        assertEquals(2, prefs.passwordType)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun knockCodeTappedTwiceIsSaved() {
        val activity = open(2)
        assertEquals(View.VISIBLE, activity.binding.clKnockCode.visibility)
        // The knock areas are indexed 0 to 3, from dividerTwo to dividerFive.
        val areas = with(activity.binding) { listOf(dividerTwo, dividerThree, dividerFour, dividerFive) }
        val code = listOf(0, 3, 3, 1, 2)
        code.forEach { areas[it].performClick() }
        // Each knock adds one child to flexbox, so this code adds five.
        assertEquals(code.size, activity.binding.flexbox.childCount)
        next(activity)
        code.forEach { areas[it].performClick() }
        next(activity)

        // Each area is stored as its index plus one: 0, 3, 3, 1, 2 gives "14423".
        assertEquals("14423", prefs.passcode)
        assertEquals(3, prefs.passwordType)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
