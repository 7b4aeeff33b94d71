/*
 * Holds shared steps for the notification tests. They mark first run as finished, grant
 * notification-listener access, install launcher apps in the package manager shadow with matching
 * rows, store notification rows, walk fragment trees, and wait on the main looper. All database
 * work goes through one single-thread executor, so callers block on the main thread while queries
 * run elsewhere. close() drops the database singleton after a test.
 */
package com.landatro.applock

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.model.AppsModel
import app.model.NotificationModel
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.service.MyNotificationListenerService
import com.landatro.applock.ui.dashboard.DashboardActivity
import com.landatro.applock.utils.CommonUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** Shared steps of the notification tests: a set-up install with notification access, stored rows, waiting. */
object NotifTestKit {
    /**
     * One background thread shared by all callers keeps Room queries off the main thread and runs
     * writes in the order they are submitted.
     */
    val io = Executors.newSingleThreadExecutor()

    /**
     * Blocks the caller until block finishes on io and returns its value; an exception thrown
     * inside block comes back wrapped in an ExecutionException.
     */
    fun <T> onIo(block: () -> T): T = io.submit(block).get()

    /** First run done (language, intro), notification access given; the launcher then opens the dashboard. */
    fun openDashboard(): DashboardActivity {
        val app = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so both first-run flags are stored before the launcher's
        // routing reads them.
        app.getSharedPreferences(CommonUtils.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean("SHOW_INITIAL_APP_LANGUAGE", false).putBoolean("SHOW_INTRO", false).commit()
        // The secure setting holds the flattened component name of the listener service, the form
        // the system uses to record granted notification access.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, MyNotificationListenerService::class.java).flattenToString())
        return StartTest.launch() as DashboardActivity
    }

    /** Installs a launcher app (the dashboard's app sync keeps only installed ones) and stores its row. */
    fun addApp(pkg: String, name: String) {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = name }
        })
        // A MAIN/LAUNCHER intent filter on a placeholder activity makes the package appear in
        // launcher queries, which the dashboard's app sync requires.
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        onIo { insertApp(pkg, name) }
    }

    /**
     * appId is the package name's length, e.g. 16 for com.example.chat.
     */
    private fun insertApp(pkg: String, name: String) =
        AppsDataBase.getInstance(RuntimeEnvironment.getApplication()).getFirstDao()
            .insertAll(arrayListOf(AppsModel(appId = pkg.length, appName = name, packageName = pkg)))

    fun store(pkg: String, app: String, title: String, text: String, time: Long, chat: String = title) = onIo {
        val dao = AppsDataBase.getInstance(RuntimeEnvironment.getApplication()).notificationDao()
        // The new id is the current maximum plus one, so each call adds a row rather than
        // replacing one. The keys join the title and time, so the same title at another time gives
        // another key. chat defaults to the title.
        dao.addNotification(NotificationModel(dao.getMaxNotificationID() + 1, app, pkg, "k$title$time", pkg, time, false,
            title, text, "", "", "k$title$time", "1", "1", "", "", "", true, false, false, chat, "", "", false))
    }

    /**
     * Depth-first: each fragment is followed by everything under its child manager, so fragments
     * nested inside a NavHostFragment are included.
     */
    fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    fun waitFor(check: () -> Boolean) {
        // Polls for at most 10 seconds, idling the main looper and sleeping 20 ms between checks
        // so background work can post its results. On timeout it returns without throwing, leaving
        // the caller's assertion to fail.
        val end = System.currentTimeMillis() + 10000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A final idle runs whatever was posted after the last successful check.
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun close() {
        // The static instance is cleared after closing, so no later test reaches this closed
        // database through it.
        AppsDataBase.instance?.close()
        AppsDataBase.instance = null
    }
}
