/*
 * Drives the settings hub under Robolectric, starting from the dashboard. Two first-run flags are
 * turned off so StartTest.launch lands on the dashboard, whose toolbar navigation button starts
 * SettingsActivity. Robolectric records started intents but does not run them, so each recorded
 * intent is passed to Robolectric.buildActivity to bring the next screen up. The first test clicks
 * every row of the hub's three lists and checks what each row starts. The second test follows
 * Change PIN into SetPasswordActivity, enters a PIN by touching the drawn keypad, and reads back
 * what AppPreferences stored.
 */
package com.landatro.applock.ui.settings

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.landatro.applock.R
import com.landatro.applock.StartTest
import com.landatro.applock.StartTest.Companion.tap
import com.landatro.applock.ui.apps.SelectLockBottomSheet
import com.landatro.applock.ui.dashboard.DashboardActivity
import com.landatro.applock.ui.fingerprint_prefrences.BioMetricsPrefrencesActivity
import com.landatro.applock.ui.intruderselfie.IconCamouflageActivity
import com.landatro.applock.ui.intruderselfie.IntruderActivity
import com.landatro.applock.ui.intruderselfie.LockCoverActivity
import com.landatro.applock.ui.themes.ThemesActivity
import com.landatro.applock.ui.unlocksetting.SetPasswordActivity
import com.landatro.applock.ui.unlocksetting.UnlockSettingsActivity
import com.landatro.applock.ui.unlocksetting.btnNext
import com.landatro.applock.utils.AppPreferences
import com.landatro.applock.utils.CommonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Dashboard side panel → settings hub; each row of its three lists opens its screen, and
 * "Change PIN" with no secret yet opens the first-time set-up.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsHubTest {

    @Test
    fun eachRowOfTheSettingsHubOpensItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        // commit writes both flags synchronously, so they are in place before the launch reads
        // them. Without them the launch would show another first screen, and the class check below
        // would fail.
        app.getSharedPreferences(CommonUtils.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean("SHOW_INITIAL_APP_LANGUAGE", false).putBoolean("SHOW_INTRO", false).commit()
        val dashboard = StartTest.launch()
        assertEquals(DashboardActivity::class.java, dashboard.javaClass)
        // The toolbar's navigation button (DashboardClickListener2 action 11).
        val toolbar = (dashboard as DashboardActivity).binding.toolbarBinding.toolbar
        (0 until toolbar.childCount).map(toolbar::getChildAt).single { it is android.widget.ImageButton }.performClick()
        // nextStartedActivity removes the newest recorded intent, so each read consumes it; once
        // none is left it returns null.
        val open = shadowOf(dashboard).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, open.component!!.className)
        // setup runs create, start and resume with the captured intent. The idle afterwards
        // flushes posted work, such as the lists being filled.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, open).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // A RecyclerView with no layout has no view holders, so the list is measured and laid out
        // first. The 4000 px height leaves room for every row. Returns null when the click starts
        // nothing.
        fun clickRow(list: RecyclerView, position: Int): Intent? {
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(settings).nextStartedActivity
        }
        val general = settings.binding.list
        assertEquals(SetPasswordActivity::class.java.name, clickRow(general, 0)!!.component!!.className)
        assertEquals(ThemesActivity::class.java.name, clickRow(general, 1)!!.component!!.className)
        // Rows 2 and 3 open system screens, so only their intent action is compared, not a
        // component.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, clickRow(general, 2)!!.action)
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, clickRow(general, 3)!!.action)
        assertNull(clickRow(general, 4)) // backup: nothing behind it

        // Adapter position i of the security grid must open the i-th class in this list.
        val security = settings.binding.gridList
        listOf(UnlockSettingsActivity::class.java, SecuritySettingsActivity::class.java,
            BioMetricsPrefrencesActivity::class.java, IntruderActivity::class.java,
            IconCamouflageActivity::class.java, LockCoverActivity::class.java).forEachIndexed { i, screen ->
            assertEquals(screen.name, clickRow(security, i)!!.component!!.className)
        }

        // The third list is not a binding property here, so it is found by id from the root view.
        val extra = settings.binding.getRoot().requireViewById<RecyclerView>(R.id.settings_extra_list)
        assertEquals(Intent.ACTION_CHOOSER, clickRow(extra, 0)!!.action)
        assertEquals(Intent.ACTION_VIEW, clickRow(extra, 1)!!.action)
        // Row 2 starts no activity; instead it adds the language sheet, which the next line finds
        // by its fragment tag.
        assertNull(clickRow(extra, 2))
        assertNotNull(settings.supportFragmentManager.findFragmentByTag("SelectAppLanguageBottomSheet"))
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun changePinWithNoSecretOpensTheFirstTimeSetUpAndStoresThePin() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = AppPreferences(app)
        prefs.preferences!!.edit().putBoolean("SHOW_INITIAL_APP_LANGUAGE", false).putBoolean("SHOW_INTRO", false).commit()
        val dashboard = StartTest.launch() as DashboardActivity
        val toolbar = dashboard.binding.toolbarBinding.toolbar
        tap((0 until toolbar.childCount).map(toolbar::getChildAt).single { it is android.widget.ImageButton })
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Position 0 of the general list is Change PIN, as the first test shows by its intent.
        tap(settings.binding.list.findViewHolderForAdapterPosition(0)!!.itemView) // Change PIN
        val screen = Robolectric.buildActivity(SetPasswordActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The first-time set-up: the type choice opens; PIN is picked and confirmed. The pad is
        // one drawn view, so each key is touched where it is drawn: 1-9 in three rows, 0 below.
        val sheet = screen.supportFragmentManager.findFragmentByTag("SelectLockBottomSheet") as SelectLockBottomSheet
        // thirdOption is the PIN choice, which is option 0 in SetPasswordActivityTest.pick.
        // secondLabel is clicked after it, as that helper does.
        tap(sheet.binding.thirdOption)
        tap(sheet.binding.secondLabel)
        val pad = screen.binding.pinView
        fun enter(pin: String) = pin.forEach { c ->
            val cell = if (c == '0') 10 else c - '1'
            // The event goes to the root view, which routes it by position, so the pad's offset in
            // the window is added to each coordinate.
            val at = IntArray(2).also(pad::getLocationInWindow)
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                pad.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    at[0] + (cell % 3 + 0.5f) * pad.width / 3, at[1] + (cell / 3 + 0.5f) * pad.height / 4, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        enter("1470")
        // The first Next moves to confirmation; the second, after the same digits, saves.
        tap(screen.binding.btnNext)
        enter("1470")
        tap(screen.binding.btnNext)
        // The digits are stored as typed, and the PIN type is stored as 1.
        assertEquals("1470", prefs.passcode)
        assertEquals(1, prefs.passwordType)
    }
}
