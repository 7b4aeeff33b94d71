// Stand-in for SingleRowCalendar's CalendarViewManager (not served on Maven Central): picks each
// date cell's layout and binds a date into it.
package com.michalsvec.singlerowcalendar.calendar

import androidx.recyclerview.widget.RecyclerView
import java.util.Date

interface CalendarViewManager {
    fun setCalendarViewResourceId(position: Int, date: Date, isSelected: Boolean): Int

    fun bindDataToCalendarView(holder: RecyclerView.ViewHolder, date: Date, position: Int, isSelected: Boolean)
}
