/*
 * Opens the dashboard's notification lock, switches to its chats tab and checks the two lists
 * there against messages stored through NotifTestKit. One test stores three messages in two chats
 * of one messenger, expects the newest chat first with its latest text, and opens a thread whose
 * messages appear oldest first. The other stores none and expects the no-data row. NotifTestKit's
 * state is closed after each test.
 */
package com.landatro.applock.ui.chats

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.landatro.applock.NotifTestKit
import com.landatro.applock.StartTest
import com.landatro.applock.ui.DetailedMessagesListActivity
import com.landatro.applock.ui.dashboard.DashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatsFragmentTest {
    @After
    fun tearDown() = NotifTestKit.close()

    private fun rows(list: RecyclerView): List<List<String>> {
        // The predicate never becomes true; it is used only for the measure and layout it runs on
        // each check, so the list binds rows for a 1080×1920 area before each child's text is
        // read.
        NotifTestKit.waitFor { false.also { list.measure(0, 0); list.layout(0, 0, 1080, 1920) } }
        return (0 until list.childCount).map { StartTest.visibleText(list.getChildAt(it)) }
    }

    /** The dashboard's notification lock → its chats tab. */
    private fun openChats(): Pair<DashboardActivity, ChatsFragment> {
        // waitFor { false } serves only as a pause that lets each click's navigation settle before
        // the next step.
        val dashboard = NotifTestKit.openDashboard()
        dashboard.binding.notificationPrefsOne.performClick()
        NotifTestKit.waitFor { false }
        dashboard.findViewById<View>(com.landatro.applock.R.id.notif_tab_4)!!.performClick()
        NotifTestKit.waitFor { false }
        return dashboard to NotifTestKit.fragments(dashboard.supportFragmentManager).filterIsInstance<ChatsFragment>().single()
    }

    /** The chats screen lists an installed messenger's stored chats and opens a thread. */
    @Test
    fun chatsListsAMessengersChatsAndOpensTheThread() {
        val now = System.currentTimeMillis()
        NotifTestKit.addApp("com.whatsapp", "WhatsApp")
        // Two of Ann's messages share the chat "ann@s", 2000 and 1000 ms ago; Bob's "ok", 500 ms
        // ago, is the newest message overall.
        NotifTestKit.store("com.whatsapp", "WhatsApp", "Ann", "hi", now - 2000, chat = "ann@s")
        NotifTestKit.store("com.whatsapp", "WhatsApp", "Ann", "are you there?", now - 1000, chat = "ann@s")
        NotifTestKit.store("com.whatsapp", "WhatsApp", "Bob", "ok", now - 500, chat = "bob@s")
        val (dashboard, screen) = openChats()
        // More than one row in the chats list means the stored chats have loaded.
        NotifTestKit.waitFor { (screen.binding.list.adapter?.itemCount ?: 0) > 1 }
        println("Chats: " + StartTest.visibleText(screen.requireView()).joinToString(" | "))
        // The second list holds the messengers; only the first text of each row is compared.
        assertEquals(listOf("WhatsApp"), rows(screen.binding.secondList).map { it.first() })
        val chats = rows(screen.binding.list)
        // Bob is first because his last message, at now − 500, is newer than Ann's at now − 1000;
        // Ann's row shows her latest text as its second line.
        assertEquals(listOf("Bob", "Ann"), chats.map { it.first() })
        assertEquals("are you there?", chats[1][1])

        // Child 1 is Ann's row, so the thread opened is hers.
        screen.binding.list.getChildAt(1).performClick()
        val next = shadowOf(dashboard).nextStartedActivity
        val thread = Robolectric.buildActivity(DetailedMessagesListActivity::class.java, next).setup().get()
        NotifTestKit.waitFor { false }
        val lines = StartTest.visibleText(thread.window.decorView)
        println("Thread: " + lines.joinToString(" | "))
        // Only the two texts of Ann's chat are kept, in screen order, which puts the older "hi"
        // first.
        assertEquals(listOf("hi", "are you there?"), lines.filter { it == "hi" || it == "are you there?" })
    }

    /** With an installed messenger and no stored chat: the messages list shows its no-data row. */
    @Test
    fun chatsWithNoStoredChatShowsTheNoDataRow() {
        NotifTestKit.addApp("com.whatsapp", "WhatsApp")
        val screen = openChats().second
        NotifTestKit.waitFor { (screen.binding.list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("WhatsApp"), rows(screen.binding.secondList).map { it.first() })
        // With no stored chat, the list holds one row whose only text is "No data found".
        assertEquals(listOf(listOf("No data found")), rows(screen.binding.list))
    }
}
