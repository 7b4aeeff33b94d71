// Stand-in for SingleRowCalendar's CalendarSelectionManager (not served on Maven Central).
package com.michalsvec.singlerowcalendar.calendar

import java.util.Date

interface CalendarSelectionManager {
    fun canBeItemSelected(position: Int, date: Date): Boolean
}
