/*
 * Starts the lock service with its first sync marked done. It installs packages in the package
 * manager shadow and broadcasts ACTION_PACKAGE_ADDED or REMOVED to drive the service's package
 * receiver. The first test checks the row's category and group, notification 999 opening
 * SplashActivity, and the new-app alert whose button locks the app and closes the dialog. The
 * second checks that a dismissed notification records a time that keeps the next install from
 * notifying, and that a removal deletes only that row. Reads use one executor thread.
 */
package com.landatro.applock.broadcast_receiver

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ProfileCardBinding
import app.model.AppsModel
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.service.AppCheckServiceTest
import com.landatro.applock.ui.splash.SplashActivity
import com.landatro.applock.utils.CommonUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import java.util.concurrent.Executors

/** The lock service's package receiver stores a new app, offers to lock it, and notifies. */
@RunWith(RobolectricTestRunner::class)
class NewAppInstalledReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One background thread keeps Room queries off the main thread.
     */
    private val io = Executors.newSingleThreadExecutor()
    private val prefs = app.getSharedPreferences(CommonUtils.PREFS_NAME, Context.MODE_PRIVATE)
    /**
     * Shadow of the app's NotificationManager, used to read posted notifications by id.
     */
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    @After
    fun tearDown() {
        // The executor stops first; the database singleton is then closed and cleared so the next
        // test does not see this closed instance.
        io.shutdown()
        AppsDataBase.instance?.close()
        AppsDataBase.instance = null
    }

    /**
     * Returns null when no row has the package; the waits use this to see a row appear or
     * disappear.
     */
    private fun row(pkg: String) = io.submit<AppsModel?> { AppsDataBase.getInstance(app).appsDao().getAppByPackageName(pkg) }.get()

    /** The system installs [pkg] and tells the lock service (started by the app's start). */
    private fun install(pkg: String, name: String) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            // CATEGORY_SOCIAL on the application info is what the stored row's appCategory must
            // read as SOCIAL.
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = name; category = ApplicationInfo.CATEGORY_SOCIAL }
        })
        // The package: data URI carries the package name, in the same form as the system's package
        // broadcasts.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:$pkg")))
    }

    @Test
    fun newAppIsStoredInItsGroupNotifiedAndTheAlertsLockButtonLocksIt() {
        AppsDataBase.getInstance(app)
        AppCheckServiceTest.startSyncDone()
        // The alert is switched on only in this test; the other relies on it being off by default.
        prefs.edit().putBoolean("SHOW_NEW_APP_ALERT", true).commit()
        ShadowSettings.setCanDrawOverlays(true)
        AppCheckServiceTest.startLockService()
        install("com.example.chat", "Chat")
        // waitFor returns whether its condition held, so a timeout fails this assertion.
        assertTrue(AppCheckServiceTest.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })

        val stored = row("com.example.chat")!!
        assertEquals("SOCIAL", stored.appCategory)
        val group = io.submit<Int?> { AppsDataBase.getInstance(app).groupAppsDao().getGroupByCategory("SOCIAL")?.id }.get()
        // groupIds must hold just the SOCIAL group's id as a string, e.g. listOf("4") for group id
        // 4.
        assertEquals(listOf(group.toString()), stored.groupIds)
        val notification = notifications.getNotification(999)!!
        assertEquals(SplashActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)

        // The first child of the dialog's content frame is the inflated alert layout, from which
        // its binding is fetched.
        val content = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val alert = DataBindingUtil.getBinding<ProfileCardBinding>(content)!!
        assertEquals("Chat", alert.titleText.text.toString())
        // Clicking bodyText is the lock action. The wait polls the row until isLocked is true, and
        // the dialog must then be closed.
        alert.bodyText.performClick()
        assertTrue(AppCheckServiceTest.waitFor { row("com.example.chat")!!.isLocked })
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aDismissedNotificationStaysAwayForAMonthAndRemovalDeletesTheRow() {
        AppsDataBase.getInstance(app)
        AppCheckServiceTest.startSyncDone()
        AppCheckServiceTest.startLockService()
        install("com.example.chat", "Chat")
        AppCheckServiceTest.waitFor { row("com.example.chat") != null }
        // The user swipes the notification away.
        notifications.getNotification(999)!!.deleteIntent.send()
        // The stored dismiss time must be above 0 before the second install is checked against it.
        AppCheckServiceTest.waitFor { prefs.getLong("LAST_APPLOCK_NOTIF_DISMISS", 0) > 0 }
        // Cancelling everything removes notification 999, so the null check below only sees a new
        // post.
        app.getSystemService(NotificationManager::class.java)!!.cancelAll()

        install("com.example.maps", "Maps")
        AppCheckServiceTest.waitFor { row("com.example.maps") != null }
        // The second install came right after the dismissal, so no notification is posted.
        assertNull(notifications.getNotification(999))
        assertNull(ShadowDialog.getLatestDialog()) // the alert is off by default

        // The system forgets the package before it tells the app.
        shadowOf(app.packageManager).removePackage("com.example.maps")
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.maps")))
        assertTrue(AppCheckServiceTest.waitFor { row("com.example.maps") == null })
        // Only the removed app's row goes; the other stays.
        assertNotNull(row("com.example.chat"))
    }
}
