package com.landatro.applock.ui.notfication_messages

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import com.landatro.applock.NotifTestKit
import com.landatro.applock.StartTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationMessagesFragmentTest {
    @After
    fun tearDown() = NotifTestKit.close()

    private fun titles(list: RecyclerView): List<String> {
        NotifTestKit.waitFor { false.also { list.measure(0, 0); list.layout(0, 0, 1080, 1920) } }
        return (0 until list.childCount).flatMap { StartTest.visibleText(list.getChildAt(it)).take(1) }
    }

    /** J30: the history lists stored notifications under their day, by app, and search finds them. */
    @Test
    fun historyListsMessagesByDayAndAppAndSearchFindsThem() {
        val now = System.currentTimeMillis()
        NotifTestKit.store("com.example.chat", "Chat", "Ann", "meet at 6", now)
        NotifTestKit.store("com.example.mail", "Mail", "Bob", "invoice", now - 1000)
        NotifTestKit.store("com.example.chat", "Chat", "Cid", "old news", now - 3 * 86_400_000L)
        val dashboard = NotifTestKit.openDashboard()
        dashboard.binding.notificationPrefsOne.performClick()
        NotifTestKit.waitFor { false }
        dashboard.findViewById<View>(com.landatro.applock.R.id.notif_tab_1)!!.performClick()
        NotifTestKit.waitFor { false }
        val screen = NotifTestKit.fragments(dashboard.supportFragmentManager).filterIsInstance<NotificationMessagesFragment>().single()
        println("Messages: " + StartTest.visibleText(screen.requireView()).joinToString(" | ") + " rows=" + screen.binding.list.adapter?.itemCount +
            " date=" + screen.selectedDate + " searching=" + screen.isSearching + " data=" + screen.mAdapter.d?.b?.map { (it as app.model.NotificationModel).title })
        assertEquals(listOf("Ann", "Bob"), titles(screen.binding.list))

        screen.binding.etSearch.setText("mail")
        assertEquals(listOf("Bob"), titles(screen.binding.list))

        // By app: the picker lists the launcher apps; the user picks Chat.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        shadowOf(dashboard.packageManager).addResolveInfoForIntent(launcher, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.chat"; name = "Main" }
            nonLocalizedLabel = "Chat"
        })
        screen.binding.tvApps.performClick()
        screen.binding.viewSelectApp.performClick()
        NotifTestKit.waitFor { false }
        val dialog = screen.childFragmentManager.fragments.filterIsInstance<SelectAppDialog>().single().dialog as AlertDialog
        val chat = (0 until dialog.listView.adapter.count).first { dialog.listView.adapter.getItem(it) == "Chat" }
        dialog.listView.performItemClick(null, chat, 0)
        assertEquals(listOf("Ann"), titles(screen.binding.list))

        // The day strip: three days back shows that day's message of the app.
        screen.binding.calendar.select(screen.binding.calendar.adapter!!.itemCount - 4)
        assertEquals(listOf("Cid"), titles(screen.binding.list))
    }
}
