/*
 * Covers the dashboard's default-locks step, which runs once the permissions sheet is out of the
 * way. The openWith helper marks the first-run screens as done, grants usage access and overlay,
 * installs the given packages through the worker and launches the dashboard. With six listed apps
 * installed, those six, and not the unlisted one, are locked and shown in a dialog, and confirming
 * it stores DEFAULT_APPS_LOCKED and opens the all-set dialog. With two, the all-set dialog opens
 * at once, nothing is locked and the lock service starts. A third test grants usage access from
 * the sheet and checks that the sheet shows alone until do later is clicked.
 */
package com.landatro.applock.ui.dashboard

import com.landatro.applock.StartTest.Companion.idleUntil
import com.landatro.applock.StartTest.Companion.tap
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.os.Looper
import android.os.Process
import app.model.AppsModel
import com.landatro.applock.R
import com.landatro.applock.StartTest
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.service.AppCheckService
import com.landatro.applock.ui.applock.DefaultAppLocksDialog
import com.landatro.applock.ui.apps.MultiplePermissionBottomSheet
import com.landatro.applock.ui.apps.txtDoLater
import com.landatro.applock.ui.applock.SetupFeaturesDialog
import com.landatro.applock.ui.setup_features.SetupFeaturesActivity
import com.landatro.applock.utils.AppInfo
import com.landatro.applock.worker.GetAppWorkerTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSettings
import java.time.Duration
import java.util.concurrent.Executors

/**
 * Once the permissions step is behind (after the permissions sheet), the dashboard locks the popular apps found, or
 * says all is set.
 */
@RunWith(RobolectricTestRunner::class)
class DefaultLocksTest {

    private val app = RuntimeEnvironment.getApplication()
    private val file = app.getSharedPreferences(app.getString(R.string.shared_prefs), Context.MODE_PRIVATE)

    @After
    fun tearDown() = GetAppWorkerTest.closeDataBase()

    /**
     * Each package's label is its last dotted segment, so "com.example.maps" installs as "maps".
     */
    private fun openWith(vararg packages: String): DashboardActivity {
        file.edit().putBoolean("SHOW_INITIAL_APP_LANGUAGE", false).putBoolean("SHOW_INTRO", false)
            .putBoolean("SHOW_STARTING_PERMISSIONS", false).commit()
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(true)
        packages.forEach { GetAppWorkerTest.install(it, it.substringAfterLast('.')) }
        GetAppWorkerTest.runSync()
        return StartTest.launch() as DashboardActivity
    }

    /**
     * The locked package names are read on a fresh executor, because Room rejects main-thread
     * queries.
     */
    private fun locked(): Set<String?> = Executors.newSingleThreadExecutor()
        .submit<Set<String?>> { AppsDataBase.getInstance().getFirstDao().getLockedPackageNames().toSet() }.get()

    @Test
    fun withFiveListedAppsTheyAreLockedAndListedThenOkSaysAllIsSet() {
        val listed = setOf("com.whatsapp", "org.telegram.messenger", "com.google.android.gm", "com.instagram.android",
            "com.android.chrome", "com.tinder")
        // The six listed packages plus one unlisted package are installed; only the listed ones
        // may be locked.
        val activity = openWith(*listed.toTypedArray(), "com.example.maps")
        idleUntil { activity.supportFragmentManager.findFragmentByTag("DefaultAppLocksDialog") != null }
        // The locks are written asynchronously, so the test waits until the locked set equals the
        // listed six.
        idleUntil { locked() == listed }
        val dialog = activity.supportFragmentManager.findFragmentByTag("DefaultAppLocksDialog") as DefaultAppLocksDialog
        val shown = dialog.requireArguments().getParcelableArrayList<AppInfo>("ARG_LIST")!!.map { it.packageName }
        assertEquals(listed, shown.toSet())
        // The size check on top of set equality rules out duplicates in the dialog's list.
        assertEquals(listed.size, shown.size)
        // The dialog shows a "+2" label in its visible text.
        assertTrue("+2" in StartTest.visibleText(dialog.requireView()))
        // The flag stays false until the dialog's button is clicked.
        assertFalse(file.getBoolean("DEFAULT_APPS_LOCKED", false))
        dialog.requireView().findViewById<android.view.View>(R.id.id_7f0a0325)!!.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("AppAllSetDialog") != null }
        assertTrue(file.getBoolean("DEFAULT_APPS_LOCKED", false))
    }

    @Test
    fun withFewerTheAllSetDialogOpensAndLeadsToTheWizard() {
        // With only two listed apps installed, no default-locks dialog appears; the all-set dialog
        // opens, the flag is stored and nothing is locked.
        val activity = openWith("com.whatsapp", "com.android.chrome")
        idleUntil { activity.supportFragmentManager.findFragmentByTag("AppAllSetDialog") != null }
        assertTrue(file.getBoolean("DEFAULT_APPS_LOCKED", false))
        assertTrue(locked().isEmpty())
        // Every started service intent is drained, and the lock service must be among them.
        val services = generateSequence { shadowOf(app).nextStartedService }.map { it.component?.className }.toList()
        assertTrue(AppCheckService::class.java.name in services)
        // The all-set dialog is registered under the tag "AppAllSetDialog" but is a
        // SetupFeaturesDialog; a click on its root view starts SetupFeaturesActivity.
        val dialog = activity.supportFragmentManager.findFragmentByTag("AppAllSetDialog") as SetupFeaturesDialog
        assertTrue(app.getString(R.string.all_set_title) in StartTest.visibleText(dialog.requireView()))
        dialog.requireView().performClick()
        assertEquals(SetupFeaturesActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun afterUsageAccessIsGrantedTheSheetShowsAloneUntilDoLater() {
        // SHOW_STARTING_PERMISSIONS is left unset and usage access is denied, so the permissions
        // sheet opens on launch with the usage row first.
        file.edit().putBoolean("SHOW_INITIAL_APP_LANGUAGE", false).putBoolean("SHOW_INTRO", false).commit()
        val appOps = shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        ShadowSettings.setCanDrawOverlays(true)
        GetAppWorkerTest.install("com.whatsapp", "whatsapp")
        GetAppWorkerTest.runSync()
        val activity = StartTest.launch() as DashboardActivity
        val sheet = { activity.supportFragmentManager.findFragmentByTag("MultiplePermissionBottomSheet") as MultiplePermissionBottomSheet? }
        // the usage row's button: the guide, then the settings screen, where access is granted
        tap(sheet()!!.getBinding().recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById(R.id.id_7f0a033e))
        // Two seconds of clock time let the guide step run, after which the settings screen is
        // requested with code 13.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(13, request.requestCode)
        // Access is granted before the result is delivered, so the check the dashboard makes on
        // return finds it allowed.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)

        // back: only optional rows are left, so the sheet offers "Do later" and shows alone
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(sheet()!!.isAdded && sheet()!!.getBinding().txtDoLater.isShown)
        // While the sheet is showing, neither the default-locks dialog nor the all-set dialog is
        // present.
        assertEquals(listOf(null, null), listOf("DefaultAppLocksDialog", "AppAllSetDialog").map { activity.supportFragmentManager.findFragmentByTag(it) })
        tap(sheet()!!.getBinding().txtDoLater)
        // After do later, the dashboard continues to the default-locks step; with one listed app
        // installed, it opens the all-set dialog.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("AppAllSetDialog") != null }
    }
}
