/*
 * Checks the notification history screen in the dashboard. Notifications are stored through
 * NotifTestKit, the dashboard is switched to the history tab, and the list is read back through
 * its adapter. row binds a fresh view holder for a position, and titles takes the first visible
 * text of every row. shows waits for the expected titles and returns the actual ones, so each
 * assertion compares against a settled list. The test narrows the list by search, by a picked app
 * and by a day, then taps rows to check what opens.
 */
package com.landatro.applock.ui.notfication_messages

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Process
import android.service.notification.StatusBarNotification
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.landatro.applock.NotifTestKit
import com.landatro.applock.StartTest
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.service.MyNotificationListenerService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationMessagesFragmentTest {
    @After
    fun tearDown() = NotifTestKit.close()

    /** The first text of each row the list's adapter binds (the list shows one or two rows at a time). */
    @Suppress("UNCHECKED_CAST")
    private fun row(list: RecyclerView, position: Int): View {
        // Rows are built straight from the adapter rather than taken from the list's children, so
        // any position can be read even when the list is not laid out.
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }

    private fun titles(list: RecyclerView) =
        (0 until list.adapter!!.itemCount).flatMap { StartTest.visibleText(row(list, it)).take(1) }

    private fun shows(list: RecyclerView, vararg expected: String): List<String> {
        // Callers assert on the returned titles rather than on waitFor's result, so a mismatch
        // shows the actual list.
        NotifTestKit.waitFor { titles(list) == expected.toList() }
        return titles(list)
    }

    /** The history lists the day's stored notifications; search by app name, by app, and by day. */
    @Test
    fun historyListsMessagesByDayByAppAndSearch() {
        val now = System.currentTimeMillis()
        NotifTestKit.addApp("com.example.chat", "Chat")
        NotifTestKit.store("com.example.chat", "Chat", "Ann", "meet at 6", now)
        NotifTestKit.store("com.example.mail", "Mail", "Bob", "invoice", now - 1000)
        // Dated three days back, this message is not in today's list and appears only once that
        // day is chosen in the strip.
        NotifTestKit.store("com.example.chat", "Chat", "Cid", "old news", now - 3 * 86_400_000L)
        val dashboard = NotifTestKit.openDashboard()
        dashboard.binding.notificationPrefsOne.performClick()
        // The condition never holds, so this call is used only as a pause that lets the tab's work
        // run.
        NotifTestKit.waitFor { false }
        dashboard.findViewById<View>(com.landatro.applock.R.id.notif_tab_1)!!.performClick()
        NotifTestKit.waitFor { false }
        val screen = NotifTestKit.fragments(dashboard.supportFragmentManager).filterIsInstance<NotificationMessagesFragment>().single()
        val list = screen.binding.list
        assertEquals(listOf("Ann", "Bob"), shows(list, "Ann", "Bob"))
        println("Messages: " + StartTest.visibleText(screen.requireView()).joinToString(" | "))

        // "Mai" matches only the mail app's name, so the chat rows drop out.
        screen.binding.etSearch.setText("Mai")
        assertEquals(listOf("Bob"), shows(list, "Bob"))

        screen.binding.tvApps.performClick()
        screen.binding.viewSelectApp.performClick()
        NotifTestKit.waitFor { screen.childFragmentManager.fragments.isNotEmpty() }
        val dialog = (screen.childFragmentManager.fragments.single() as SelectAppDialog).dialog as AlertDialog
        val names = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() }
        // The test does not fix the dialog's row order, so the index of "Chat" is looked up among
        // the adapter's items.
        dialog.listView.performItemClick(null, names.indexOf("Chat"), 0)
        assertEquals(listOf("Ann"), shows(list, "Ann"))

        val strip = screen.binding.calendar
        // The fourth item from the strip's end is taken as the day the three-day-old message was
        // stored under.
        strip.findViewHolderForAdapterPosition(strip.adapter!!.itemCount - 4)!!.itemView.performClick()
        assertEquals(listOf("Cid"), shows(list, "Cid"))

        // A tap on a message whose notification is gone opens its app; shown messages are read.
        row(list, 0).performClick()
        assertEquals("com.example.chat", shadowOf(dashboard).nextStartedActivity.`package`)
        // So does a tap on one whose notification's intent its app has cancelled.
        val cancelled = PendingIntent.getActivity(dashboard, 0, Intent(), PendingIntent.FLAG_IMMUTABLE).apply { cancel() }
        // The key joins "k", the message's sender and its time. The next tap on the listed message
        // therefore finds a notification whose content intent is already cancelled.
        MyNotificationListenerService.hashmapNotification.value["kCid${now - 3 * 86_400_000L}"] = StatusBarNotification("com.example.chat", "com.example.chat",
            1, null, 0, 0, Notification.Builder(dashboard, "chat").setContentIntent(cancelled).build(), Process.myUserHandle(), null, 0)
        row(list, 0).performClick()
        assertEquals("com.example.chat", shadowOf(dashboard).nextStartedActivity.`package`)
        // The count runs off the main thread through onIo; zero shows that the listed messages
        // were marked read.
        assertEquals(0, NotifTestKit.onIo { AppsDataBase.getInstance(dashboard).getFifthDao().getUnreadNotificationsCount() })
        // A rotation with the app picker open recreates the screen without a crash.
        screen.binding.viewSelectApp.performClick()
        NotifTestKit.waitFor { false }
        dashboard.recreate()
        NotifTestKit.waitFor { false }
    }
}
