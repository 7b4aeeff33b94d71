/*
 * Reaches the apps list the way a user does: it launches the dashboard, installs three apps
 * through the worker helper, opens the apps tab and waits until the list shows them. Each test
 * then works on the shared fragment field: locking an app with a secret set stores the lock and
 * moves the row, locking without a secret opens the password screen, and search filters by name.
 * Every wait goes through idleUntil, because the list and the database update asynchronously. The
 * database is closed after each test.
 */
package com.landatro.applock.ui.apps

import com.landatro.applock.StartTest.Companion.idleUntil
import android.os.Looper
import android.widget.ImageView
import app.model.AppsModel
import com.landatro.applock.R
import com.landatro.applock.StartTest
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.ui.applock.ApplockFragment
import com.landatro.applock.ui.dashboard.DashboardActivity
import com.landatro.applock.ui.unlocksetting.SetPasswordActivity
import com.landatro.applock.utils.AppPreferences
import com.landatro.applock.worker.GetAppWorkerTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import java.util.concurrent.Executors

/** The apps list, reached as a user does: launcher → dashboard → side panel "apps" → the app-lock tabs' apps list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class AppsFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(app).preferences!!
    private lateinit var fragment: AppsFragment

    @Before
    fun openAppsList() {
        // DEFAULT_APPS_LOCKED true marks the default-locks step as done, so the dashboard does not
        // lock popular apps or show its dialogs over the list.
        prefs.edit().putBoolean("SHOW_INITIAL_APP_LANGUAGE", false).putBoolean("SHOW_INTRO", false)
            .putBoolean("SHOW_STARTING_PERMISSIONS", false).putBoolean("DEFAULT_APPS_LOCKED", true).commit()
        ShadowSettings.setCanDrawOverlays(true)
        val dashboard = StartTest.launch() as DashboardActivity
        // The three apps are installed and the worker runs synchronously, so the database holds
        // them before the tab is opened.
        GetAppWorkerTest.install("com.example.camera", "Camera")
        GetAppWorkerTest.install("com.example.chat", "Chat")
        GetAppWorkerTest.install("com.example.maps", "Maps")
        GetAppWorkerTest.runSync()
        dashboard.binding.appsTab.performClick()
        val host = dashboard.supportFragmentManager.findFragmentById(dashboard.binding.fragmentContainer.id)!!
        // Navigation adds ApplockFragment asynchronously, so the test waits until it is present
        // before reading its apps page.
        idleUntil { host.childFragmentManager.fragments.any { it is ApplockFragment } }
        // single() fails if there is not exactly one ApplockFragment; the apps list is its
        // appsFragment page.
        fragment = host.childFragmentManager.fragments.filterIsInstance<ApplockFragment>().single().appsFragment!!
        // The list must show all three apps, unlocked, before any test starts.
        idleUntil { names() == setOf("Camera", "Chat", "Maps") }
    }

    @After
    fun tearDown() = GetAppWorkerTest.closeDataBase()

    @Test
    fun lockingWithASecretSetStoresTheLockAndMovesTheAppToTheLockedTab() {
        // PASSWORD_TYPE 1 counts as a secret being set, so the lock tap stores the lock instead of
        // asking for a password.
        prefs.edit().putInt("PASSWORD_TYPE", 1).commit()
        val locked = clickFirstLock()
        idleUntil { lockedInDataBase() == listOf(locked.packageName) }
        // The locked app leaves this list: if Camera was first, the list becomes {Chat, Maps}.
        idleUntil { names() == setOf("Camera", "Chat", "Maps") - locked.appName }
        idleUntil { fragment.binding.tvLockedCount.text.toString() == "1" }

        fragment.binding.btnAddApp.performClick()
        // After btnAddApp, the list shows only the locked app.
        idleUntil { names() == setOf(locked.appName) }
    }

    @Test
    fun lockingWithNoSecretOpensTheSetPasswordScreen() {
        // Without PASSWORD_TYPE, the tap starts SetPasswordActivity and stores no lock, as the
        // empty query below shows.
        clickFirstLock()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SetPasswordActivity::class.java.name, next?.component?.className)
        assertTrue(lockedInDataBase().isEmpty())
    }

    @Test
    fun searchFiltersByName() {
        // "ma" keeps only Maps: neither "Camera" nor "Chat" contains it, and "Maps" matches only
        // if case is ignored, so the filter must be case-insensitive.
        fragment.binding.etSearch.setText("ma")
        idleUntil { names() == setOf("Maps") }
    }

    /**
     * Names are compared as a set, so the order of the rows does not matter.
     */
    private fun names() = fragment.adapter.currentList.map { (it as AppsModel).appName }.toSet()

    /** Taps the lock icon of the list's first row; returns that row's app. */
    private fun clickFirstLock(): AppsModel {
        // The model is read before the click, because locking removes the row from the list.
        val model = fragment.adapter.currentList[0] as AppsModel
        val row = fragment.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<ImageView>(R.id.appsLockIcon)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return model
    }

    private fun lockedInDataBase(): List<String?> =
        io.submit<List<String?>> { AppsDataBase.getInstance().getFirstDao().getLockedPackageNames() }.get()

    private companion object {
        val io = Executors.newSingleThreadExecutor()
    }
}
