/*
 * Robolectric tests of how MyNotificationListenerService handles a posted notification. It stores
 * the notification in AppsDataBase and, when the app's notifications are locked, cancels it and
 * posts warning notification 10. post registers a StatusBarNotification with the shadow service
 * and calls onNotificationPosted directly. Database reads run on the single io thread and waitFor
 * polls the main looper until the service's work shows. The second test locks the app through the
 * dashboard's notification screens rather than preferences. tearDown closes the kit and the
 * database and resets its singleton, so each test starts from an empty store.
 */
package com.landatro.applock.service

import android.app.Notification
import android.app.NotificationManager
import android.app.AppOpsManager
import android.content.ComponentName
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.landatro.applock.ui.dashboard.DashboardActivity
import com.landatro.applock.utils.AppPreferences
import org.robolectric.shadows.ShadowSettings
import android.content.Context
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import app.model.AppsModel
import com.landatro.applock.NotifTestKit
import com.landatro.applock.R
import com.landatro.applock.StartTest
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.ui.notification_prefrences.NotificationPreferencesFragment
import com.landatro.applock.ui.notifications.NotificationsFragment
import com.landatro.applock.utils.CommonUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class MyNotificationListenerServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val io = Executors.newSingleThreadExecutor()

    @After
    fun tearDown() {
        NotifTestKit.close()
        AppsDataBase.instance?.close()
        // Clearing the singleton makes the next getInstance build a new database.
        AppsDataBase.instance = null
        io.shutdown()
    }

    /**
     * Returns nothing and never fails on timeout: callers assert after it, so a timeout shows up
     * as a failed assertion.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Walks the fragment tree depth first, parent before children, so fragments nested inside the
     * navigation host are found.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun prefs2(context: Context) = AppPreferences(context)

    private fun post(service: MyNotificationListenerService, pkg: String, title: String): StatusBarNotification {
        val notification = Notification.Builder(app, "chat").setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title).setContentText("meet at 6").build()
        // Notification id 3, uid 10123 and post time 1000 ms; none of them matches the warning's
        // id 10.
        val sbn = StatusBarNotification(pkg, pkg, 3, "tag", 10123, 0, notification, Process.myUserHandle(), null, 1000L)
        // While it is active, service.activeNotifications lists it, so an empty list shows the
        // service cancelled it.
        shadowOf(service).addActiveNotification(sbn)
        service.onNotificationPosted(sbn)
        return sbn
    }

    /** In selected-apps mode an app whose notifications are not locked is kept (save-all) but not hidden. */
    @Test
    fun unlockedAppsNotificationIsStoredButNotCancelledInSelectedAppsMode() {
        app.getSharedPreferences(CommonUtils.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean("AL_PRIVATE_NOTIF", true).putBoolean("HIDE_NOTIFICATION_SELECTED_APPS", true)
            .putBoolean("SAVE_ALL_NOTIFICATIONS", true).commit()
        val db = AppsDataBase.getInstance(app)
        val service = Robolectric.setupService(MyNotificationListenerService::class.java)
        post(service, "com.example.mail", "Bob")
        // A maximum id above zero means at least one row exists; reading it off the main thread
        // keeps Room's main-thread check from failing.
        val stored = { io.submit<Int> { db.notificationDao().getMaxNotificationID() }.get() }
        waitFor { stored() > 0 }

        // With the table starting empty, a maximum id of 1 means exactly one notification was
        // stored.
        assertEquals(1, stored())
        assertEquals(1, service.activeNotifications.size)
        // No warning under id 10 means the notification was not hidden.
        assertEquals(null, shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(10))
    }

    /**
     * At a phone's size: Notifications tab, private notifications, selected apps, the app's row
     * (on screen) locked with its icon: its notification is hidden.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun lockedAppsNotificationIsCancelledStoredAndReplacedByWarning10() {
        val prefs = app.getSharedPreferences(CommonUtils.PREFS_NAME, Context.MODE_PRIVATE)
        prefs.edit()
            .putBoolean("SHOW_INITIAL_APP_LANGUAGE", false).putBoolean("SHOW_INTRO", false).commit()
        // Registers this service as an enabled notification listener, so the preference screens
        // treat the permission as given.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, MyNotificationListenerService::class.java).flattenToString())
        val db = AppsDataBase.getInstance(app)
        NotifTestKit.addApp("com.example.chat", "Chat")

        val dashboard = StartTest.launch() as DashboardActivity
        // The user gave the dashboard's permissions and set a PIN after the first start.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(true)
        prefs.edit().putBoolean("PREF_KEY_APP_AUTO_START", true).putInt("PASSWORD_TYPE", 1).commit()

        dashboard.binding.bottomNavigation.findViewById<View>(R.id.antiTheftSettingFragment)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one NotificationsFragment is attached.
        fragments(dashboard.supportFragmentManager).filterIsInstance<NotificationsFragment>().single()
            .binding.root.requireViewById<View>(R.id.notif_tab_2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = fragments(dashboard.supportFragmentManager).filterIsInstance<NotificationPreferencesFragment>().single()
        screen.binding.switchOne.performClick()
        screen.binding.radioTwo.performClick()
        // A function rather than a value, so each call searches the current rows while the list is
        // still loading.
        val row = { screen.binding.recApps.children.firstOrNull { "Chat" in StartTest.visibleText(it) } }
        waitFor { row() != null }
        val lock = row()!!.requireViewById<View>(R.id.notif_lock_image)
        val shown = Rect()
        // The lock icon must be fully on screen vertically, as a user would see it before tapping
        // it.
        assertTrue(lock.getGlobalVisibleRect(shown) && shown.height() == lock.height)
        lock.performClick()
        // Waits for the tap to be stored, reading the preference off the main thread.
        waitFor { io.submit<Boolean> { prefs2(app).isNotificationLocked("com.example.chat") }.get() }
        // Prints the preference screen's visible text to the test output.
        println("Preferences: " + StartTest.visibleText(screen.requireView()).joinToString(" | "))

        val service = Robolectric.setupService(MyNotificationListenerService::class.java)
        post(service, "com.example.chat", "Ann")
        waitFor { service.activeNotifications.isEmpty() && shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(10) != null }

        assertTrue(service.activeNotifications.isEmpty())
        // Reads the titles straight from the table, so the check does not depend on any DAO query.
        val stored = io.submit<List<String>> { db.openHelper.readableDatabase.query("SELECT title FROM NotificationModel").use { c -> List(c.count) { c.moveToNext(); c.getString(0) } } }.get()
        assertEquals(listOf("Ann"), stored)
        val warning = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(10)
        // Tapping the warning opens the app with OPEN_NOTIFICATION_TYPE set.
        assertTrue(shadowOf(warning.contentIntent).savedIntent.getBooleanExtra("OPEN_NOTIFICATION_TYPE", false))
    }
}
