/*
 * Launches the dashboard through StartTest with language and intro already done and checks its
 * bottom tabs, the master switch, the first-run permissions sheet, the side panel, the counters
 * and the intruder strip. The open helper sets the usage-access app-op and the overlay permission
 * before launch, so each test picks which of them is missing. Flags are read back from the shared
 * preferences file named by R.string.shared_prefs. The database is closed after each test.
 */
package com.landatro.applock.ui.dashboard

import com.landatro.applock.StartTest.Companion.idleUntil
import android.app.AppOpsManager
import android.content.Context
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import app.model.IntruderImagesModel
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.worker.GetAppWorkerTest
import java.util.concurrent.Executors
import org.junit.After
import org.robolectric.Robolectric
import androidx.navigation.fragment.NavHostFragment
import com.landatro.applock.NotifTestKit
import com.landatro.applock.R
import com.landatro.applock.StartTest
import com.landatro.applock.service.AppCheckService
import com.landatro.applock.ui.apps.MultiplePermissionBottomSheet
import com.landatro.applock.ui.apps.txtDoLater
import com.landatro.applock.ui.apps.txtExit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/**
 * The dashboard as the user reaches it from the launcher (language chosen, intro seen, no secret):
 * its tabs, the master switch and the first-run permissions sheet.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val file = app.getSharedPreferences(app.getString(R.string.shared_prefs), Context.MODE_PRIVATE)

    /**
     * Both permissions default to granted; passing false leaves that one missing, so the sheet
     * lists it as not granted.
     */
    private fun open(usageAccess: Boolean = true, overlay: Boolean = true): DashboardActivity {
        file.edit().putBoolean("SHOW_INITIAL_APP_LANGUAGE", false).putBoolean("SHOW_INTRO", false).commit()
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName,
            if (usageAccess) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED)
        ShadowSettings.setCanDrawOverlays(overlay)
        return StartTest.launch() as DashboardActivity
    }

    /**
     * The non-null cast fails the test when the sheet was not shown.
     */
    private fun sheet(activity: DashboardActivity) = activity.supportFragmentManager
        .findFragmentByTag("MultiplePermissionBottomSheet") as MultiplePermissionBottomSheet

    @Test
    fun dashboardOpensWithBottomNavigationAndEachTabShowsItsScreen() {
        val activity = open()
        val nav = activity.binding.bottomNavigation
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // There are four bottom tabs; each one's view is found by its item id and clicked.
        assertEquals(4, nav.menu.size())
        for (i in 0 until nav.menu.size()) {
            val item = nav.menu.getItem(i)
            nav.findViewById<android.view.View>(item.itemId)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val shown = host.childFragmentManager.primaryNavigationFragment!!
            val destination = activity.navController.currentDestination!!
            assertEquals(item.itemId, destination.id)
            // The fragment shown must be the class the current destination names, and it must be
            // resumed with a view.
            assertEquals((destination as androidx.navigation.fragment.FragmentNavigator.Destination).className,
                shown.javaClass.name)
            assertTrue(shown.isResumed && shown.view != null)
        }
    }

    @Test
    fun masterSwitchStoresApplockEnabledAndStopsThenStartsTheService() {
        val activity = open()
        val services = shadowOf(app)
        // Services started during launch are drained, so the next started service read below is
        // the one the switch starts.
        while (services.nextStartedService != null) { }
        val slide = activity.binding.slideAction
        // The slide's completion callback is called twice: the first call turns the app lock off
        // and stops the service, and the second turns it back on and starts it.
        slide.onSlideCompleteListener!!.onSlideComplete(slide)
        // The default of true means only a stored false passes.
        assertFalse(file.getBoolean("APPLOCK_ENABLED", true))
        assertEquals(AppCheckService::class.java.name, services.nextStoppedService.component!!.className)
        slide.onSlideCompleteListener!!.onSlideComplete(slide)
        assertTrue(file.getBoolean("APPLOCK_ENABLED", false))
        assertEquals(AppCheckService::class.java.name, services.nextStartedService.component!!.className)
    }

    @Test
    fun missingUsageAccessIsListedAndOnlyExitIsOffered() {
        val sheet = sheet(open(usageAccess = false))
        // single() also checks that exactly one usage-access entry is listed.
        val usage = sheet.permissions!!.single { it.permission == Settings.ACTION_USAGE_ACCESS_SETTINGS }
        assertFalse(usage.isGranted)
        // With usage access missing, only exit is shown, not do later.
        assertTrue(sheet.getBinding().txtExit.isShown)
        assertFalse(sheet.getBinding().txtDoLater.isShown)
    }

    @Test
    fun theSheetListsThePermissionsAndAMissingOnesButtonOpensItsSettingsScreen() {
        val activity = open(overlay = false)
        val list = sheet(activity).getBinding().recyclerView
        // Row 1 is the overlay permission, as the title check confirms; its button asks for the
        // overlay settings screen with request code 1234.
        val overlayRow = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(StartTest.visibleText(overlayRow).contains(app.getString(R.string.permission_overlay_title)))
        overlayRow.requireViewById<View>(R.id.id_7f0a033e).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1234, request.requestCode)
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.action)
    }

    @Test
    fun doLaterStoresShowStartingPermissionsFalse() {
        val activity = open()
        val sheet = sheet(activity)
        // Do later stores SHOW_STARTING_PERMISSIONS false and removes the sheet.
        sheet.getBinding().txtDoLater.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(file.getBoolean("SHOW_STARTING_PERMISSIONS", true))
        assertFalse(sheet.isAdded)
    }

    @After
    fun tearDown() = GetAppWorkerTest.closeDataBase()

    @Test
    fun sidePanelActionsToggleThePanelAndOpenTheirScreens() {
        val activity = open()
        val b = activity.binding
        // The side panel is visible after launch; fabSettings hides it, and each pass below
        // reopens it before a click.
        idleUntil { b.clParentControlSettings.visibility == View.VISIBLE }
        b.fabSettings.performClick()
        assertEquals(View.GONE, b.clParentControlSettings.visibility)
        // Each triple gives a panel entry, the destination it opens and the navigateTo argument it
        // passes; after navigation, the panel must be hidden again.
        for ((view, destination, navigateTo) in listOf(Triple(b.notificationPrefsOne, R.id.antiTheftSettingFragment, 1),
                Triple(b.notificationPrefsTwo, R.id.antiTheftSettingFragment, 2), Triple(b.appsTab, R.id.homeFragment, 1),
                Triple(b.schedulesTab, R.id.homeFragment, 2))) {
            b.fabSettings.performClick()
            idleUntil { b.clParentControlSettings.visibility == View.VISIBLE }
            view.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val entry = activity.navController.currentBackStackEntry!!
            assertEquals(destination, entry.destination.id)
            assertEquals(navigateTo, entry.arguments!!.getInt("navigateTo"))
            assertEquals(View.GONE, b.clParentControlSettings.visibility)
        }
        // The notification-access row asks for the notification listener settings with request
        // code 10.
        b.clAllowPermissionNotif.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(10, request.requestCode)
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", request.intent.action)
    }

    @Test
    fun countersAndIntruderStripShowWhatTheDataBaseHolds() {
        GetAppWorkerTest.install("com.example.chat", "Chat")
        GetAppWorkerTest.install("com.example.maps", "Maps")
        GetAppWorkerTest.runSync()
        val db = AppsDataBase.getInstance(app)
        // The chat app is marked locked and six intruder photos are inserted with distinct
        // timestamps, on an executor because Room rejects main-thread queries.
        Executors.newSingleThreadExecutor().submit {
            db.getFirstDao().updateStatus(true, false, "com.example.chat")
            repeat(6) { db.intruderImagesDao().insert(IntruderImagesModel("/photos/$it.jpg", 1700000000000L + it, true)) }
        }.get()
        NotifTestKit.store("com.example.chat", "Chat", "Ann", "hi", System.currentTimeMillis())
        // One message is stored now and one three days earlier (3 × 86,400,000 ms), which gives
        // the message counters checked below.
        NotifTestKit.store("com.example.chat", "Chat", "Bob", "yo", System.currentTimeMillis() - 3 * 86_400_000L)
        val activity = open()
        idleUntil { activity.binding.countText.text.toString() == "1" }
        assertEquals("0", activity.binding.dateText.text.toString())
        assertEquals("2", activity.binding.timeText.text.toString())
        assertEquals("1", activity.binding.noteText.text.toString())
        // Six photos are stored and the strip holds five, so it shows fewer than the stored count;
        // with photos present, the placeholder is hidden.
        assertEquals(5, activity.binding.recyclerView.adapter!!.itemCount)
        assertEquals(View.GONE, activity.binding.tvIntruderImagesPlaceHolder.visibility)
    }

    @Test
    fun theIntrudersAlertOpensTheDashboardOnTheIntruderPhotos() {
        // With the permissions step and the default locks already done, the dashboard is built
        // directly from an intent carrying ARG_OPEN_INTRUDERS, and it must open on
        // profileFragment.
        file.edit().putBoolean("SHOW_STARTING_PERMISSIONS", false).putBoolean("DEFAULT_APPS_LOCKED", true).commit()
        val intent = android.content.Intent(app, DashboardActivity::class.java).putExtra("ARG_OPEN_INTRUDERS", true)
        val activity = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.profileFragment, activity.navController.currentDestination!!.id)
    }
}
