/*
 * Robolectric tests of AdvanceFragment, the dashboard's start destination. open skips the
 * first-run screens, grants the dashboard's permissions (the overlay is optional), launches the
 * dashboard, stores a PIN and returns the fragment from the navigation host. tap lays the list out
 * so its rows have view holders, taps the control a user would use, then waits out the clock and
 * any ad load before the next tap. Each test then checks the stored preference, the started
 * activity or the opened sheet.
 */
package com.landatro.applock.ui.advance

import android.app.AppOpsManager
import android.content.Context
import android.os.Looper
import android.os.Process
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.model2.ChargeBatteryModel
import com.landatro.applock.utils.getPrefObject
import androidx.navigation.fragment.NavHostFragment
import app.databinding.AdvanceSettingBinding
import com.landatro.applock.MyApplication
import com.landatro.applock.R
import com.landatro.applock.StartTest
import com.landatro.applock.service.AppCheckServiceTest
import com.landatro.applock.ui.apps.MultiplePermissionBottomSheet
import com.landatro.applock.ui.anti_theft_settings.AntiTheftSettingsActivity
import com.landatro.applock.ui.dashboard.DashboardActivity
import com.landatro.applock.ui.intruderselfie.IconCamouflageActivity
import com.landatro.applock.ui.intruderselfie.LockCoverActivity
import com.landatro.applock.ui.setup_features.HIWRemoteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

/** The dashboard's first tab, the advanced options list; each row stores its preference. */
@RunWith(RobolectricTestRunner::class)
class AdvanceFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The preference file the app reads, under the name from its own resources.
     */
    private val file = app.getSharedPreferences(app.getString(R.string.shared_prefs), Context.MODE_PRIVATE)

    /** First run done, the dashboard's permissions given (overlay as asked), then a PIN set. */
    private fun open(overlay: Boolean = true): AdvanceFragment {
        file.edit().putBoolean("SHOW_INITIAL_APP_LANGUAGE", false).putBoolean("SHOW_INTRO", false)
            .putBoolean("PREF_KEY_APP_AUTO_START", true).commit()
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // With the overlay denied, the dashboard's permissions are incomplete, which the last test
        // relies on.
        ShadowSettings.setCanDrawOverlays(overlay)
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS, android.Manifest.permission.CAMERA)
        val activity = StartTest.launch() as DashboardActivity
        // The PIN type is stored after launch, so the first start still runs without a PIN.
        file.edit().putInt("PASSWORD_TYPE", 1).commit()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // The navigation host's primary fragment is the current destination, here the start
        // destination.
        return host.childFragmentManager.primaryNavigationFragment as AdvanceFragment
    }

    /** Taps row [position] where the user would: its switch, else its check mark, else the row. */
    private fun tap(fragment: AdvanceFragment, position: Int) {
        val list = fragment.binding.firstList
        // Without a measure and layout the list holds no view holders, and the lookup below
        // returns null; 3000 px tall gives room for every row used here.
        list.measure(0, 0); list.layout(0, 0, 1080, 3000)
        val row = DataBindingUtil.getBinding<AdvanceSettingBinding>(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
        when {
            row.toggleSwitch.isShown -> row.toggleSwitch.performClick()
            row.checkIcon.isShown -> row.checkIcon.performClick()
            else -> row.rootLayout.performClick()
        }
        // Half a second of looper time lets click handlers and posted work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // At a user's pace: the ad load a protected action starts is over before the next tap
        // (a tap during the load leaves its action waiting on the ad, MyApplication.loadAd).
        AppCheckServiceTest.waitFor { !MyApplication.adLoading }
    }

    @Test
    fun eachRowStoresItsPreferenceAndTheOthersOpenTheirScreens() {
        val fragment = open()
        val shown = StartTest.visibleText(fragment.requireView())
        assertTrue(shown.containsAll(listOf("How it works", "Auto sync", "Lock recent apps", "New app alert")))
        // Rows in list order: 1 auto sync, 4 recent apps, 2 intruder selfie, 8 lock delay, 5 new-app alert.
        val keys = listOf("AL_AUTO_SYNC", "LOCK_RECENT_APP_MENU", "IS_INTRUDER_ENABLED", "LOCK_DELAY", "SHOW_NEW_APP_ALERT")
        // The index is the adapter position, so the keys must stay in list order.
        keys.forEachIndexed { i, key ->
            tap(fragment, i)
            // Some go through the ad step first (performProtectedAction / loadAd).
            assertTrue(key, AppCheckServiceTest.waitFor { file.getBoolean(key, false) })
        }
        val started = shadowOf(app)
        // Rows 5 and 6 open screens rather than storing a flag.
        tap(fragment, 5)
        assertEquals(IconCamouflageActivity::class.java.name, started.nextStartedActivity.component!!.className)
        tap(fragment, 6)
        assertEquals(LockCoverActivity::class.java.name, started.nextStartedActivity.component!!.className)
        fragment.binding.headerText.performClick()
        assertEquals(HIWRemoteActivity::class.java.name, started.nextStartedActivity.component!!.className)
        fragment.onOptionsItemSelected(RoboMenuItem(R.id.menu))
        assertEquals(AntiTheftSettingsActivity::class.java.name, started.nextStartedActivity.component!!.className)

        // Switching the new-app alert off takes effect at once.
        tap(fragment, 4)
        // The default true means a missing key fails the check; the value must be stored as false.
        assertFalse(file.getBoolean("SHOW_NEW_APP_ALERT", true))
    }

    @Test
    fun aToneTappedInTheToneSheetIsStoredForTheBatteryAlarm() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // As on a device, starting the sheet's empty player is an error, not a crash.
        ShadowMediaPlayer.setCreateListener { _, player -> player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE) }
        val fragment = open()
        // The title text opens the tone sheet.
        fragment.binding.titleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = fragment.childFragmentManager.findFragmentByTag("TonesBottomSheet")!!.requireView()
        // Position 2 is the third tone in the sheet's list.
        val siren3 = sheet.requireViewById<RecyclerView>(R.id.id_7f0a023a).findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(listOf("siren 3"), StartTest.visibleText(siren3))
        siren3.performClick()
        // Confirms the choice with the sheet's button, which stores the tone and closes the sheet.
        sheet.requireViewById<View>(R.id.id_7f0a009e).performClick()
        // The tone is stored in the ChargeBatteryModel object under CHARGE_BATTERY_MODEL.
        assertEquals("siren 3", app.getPrefObject(ChargeBatteryModel::class.java, "CHARGE_BATTERY_MODEL")!!.toneName)
        assertEquals("siren 3", fragment.binding.titleText.text.toString())
    }

    @Test
    fun withAPermissionMissingAutoSyncStaysOffAndThePermissionsSheetOpens() {
        val fragment = open(overlay = false)
        // Recorded so a newly opened sheet shows as a different instance.
        val atStart = MultiplePermissionBottomSheet.instance
        tap(fragment, 0)
        // Default true, so the check passes only if auto sync is stored as off.
        assertFalse(file.getBoolean("AL_AUTO_SYNC", true))
        assertNotSame(atStart, MultiplePermissionBottomSheet.instance)
    }
}
