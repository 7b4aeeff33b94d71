package dayselection

import com.michalsvec.singlerowcalendar.calendar.CalendarSelectionManager
import java.util.Date

/**
 * Lets every day of the single-row calendar be selected. kind is the calendar it serves (13: the
 * notification messages strip).
 */
class CalendarDaySelectionManager(private val kind: Int) : CalendarSelectionManager {
    override fun canBeItemSelected(position: Int, date: Date): Boolean = true
}
