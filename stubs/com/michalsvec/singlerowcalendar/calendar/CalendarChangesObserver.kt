// Stand-in for SingleRowCalendar's CalendarChangesObserver (not served on Maven Central).
package com.michalsvec.singlerowcalendar.calendar

import java.util.Date

interface CalendarChangesObserver {
    fun whenSelectionChanged(isSelected: Boolean, position: Int, date: Date) {}
}
