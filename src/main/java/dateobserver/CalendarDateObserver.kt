package dateobserver

import com.landatro.applock.ui.notfication_messages.NotificationMessagesFragment
import com.michalsvec.singlerowcalendar.calendar.CalendarChangesObserver
import java.util.Date

/**
 * Follows the day picked in the single-row calendar. Kind 22: the notification messages screen
 * keeps the day and loads its messages again in the current mode.
 */
class CalendarDateObserver(private val owner: Any, private val kind: Int) : CalendarChangesObserver {
    override fun whenSelectionChanged(isSelected: Boolean, position: Int, date: Date) {
        if (!isSelected) return
        val fragment = owner as NotificationMessagesFragment
        fragment.selectedDate = date
        fragment.setSelectionMode(if (fragment.isSearching) 2 else 1)
    }
}
