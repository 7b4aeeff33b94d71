/*
 * Builds NotificationModel instances differing only in group flag, title and conversation title,
 * and checks which one getDisplayTitle reads.
 */
package app.model

import org.junit.Assert.assertEquals
import org.junit.Test

/** Rules of the models that the notification screens rest on. */
class NotificationModelTest {

    private fun notification(isGroup: Boolean, title: String, conversationTitle: String) =
        NotificationModel(1, "App", "com.example", null, "c", 5L, true, title, "t", null,
            "g", "k", "i", "u", "tag", "user", "x", false, true, isGroup, "s", conversationTitle, "/icon", null)

    @Test
    fun groupTitleDropsMessageCounterWhileSingleKeepsTitle() {
        // A group reads its conversation title and drops the counter suffix; the title "x" is
        // ignored.
        assertEquals("Family", notification(true, "x", "Family (3 messages)").getDisplayTitle())
        // A single notification keeps its own title, counter included.
        assertEquals("Mum (2 messages)", notification(false, "Mum (2 messages)", "Family").getDisplayTitle())
    }
}
