/*
 * Starts the legacy notification screens directly and checks that each lists the stored data. The
 * listener service is marked enabled in secure settings, and one app with one stored notification
 * is added. The apps screen's switch then fills its list with that app. Its settings menu item
 * starts the list screen, which is built from the recorded intent. recyclerIn finds that screen's
 * list by walking its view tree.
 */
package com.landatro.applock.ui.notification_old

import android.content.ComponentName
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landatro.applock.NotifTestKit
import com.landatro.applock.R
import com.landatro.applock.StartTest
import com.landatro.applock.service.MyNotificationListenerService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** The legacy screens, which nothing in the app opens, started directly. */
@RunWith(RobolectricTestRunner::class)
class LegacyNotificationScreensTest {
    @After
    fun tearDown() = NotifTestKit.close()

    /**
     * Searches depth-first and returns the first RecyclerView, or null when the tree holds none.
     */
    private fun recyclerIn(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recyclerIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun appsScreenListsAppsOnItsSwitchAndItsMenuOpensTheStoredList() {
        val app = RuntimeEnvironment.getApplication()
        // Lists this app's listener component in enabled_notification_listeners, the secure
        // setting Android reads for granted notification access.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, MyNotificationListenerService::class.java).flattenToString())
        NotifTestKit.addApp("com.example.chat", "Chat")
        NotifTestKit.store("com.example.chat", "Chat", "Ann", "meet at 6", System.currentTimeMillis())

        val apps = Robolectric.buildActivity(AppsNotificationActivity::class.java).setup().get()
        apps.binding!!.enabledSwitch.performClick()
        NotifTestKit.waitFor { (apps.binding!!.recyclerView.adapter?.itemCount ?: 0) > 0 }
        println("Apps screen: " + StartTest.visibleText(apps.window.decorView).joinToString(" | ") +
            " switch=" + apps.binding!!.enabledSwitch.isChecked + " apps=" + apps.viewModel.launchableApps.value)
        assertEquals(1, apps.binding!!.recyclerView.adapter!!.itemCount)

        // The handler is called directly with a fake menu item that carries the menuSettings id,
        // so no menu has to be inflated.
        apps.onOptionsItemSelected(RoboMenuItem(R.id.menuSettings))
        val list = Robolectric.buildActivity(NotificationListActivity::class.java, shadowOf(apps).nextStartedActivity).setup().get()
        val recycler = recyclerIn(list.window.decorView)
        NotifTestKit.waitFor { (recycler?.adapter?.itemCount ?: 0) > 0 }
        println("List screen: " + StartTest.visibleText(list.window.decorView).joinToString(" | "))
        assertEquals(1, recycler!!.adapter!!.itemCount)
    }
}
