package dayview

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landatro.applock.R
import com.michalsvec.singlerowcalendar.calendar.CalendarViewManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Day cells of the single-row calendar: the short day name above the day of the month; the
 * selected day's cell is marked selected. kind is the calendar it serves (12: the notification
 * messages strip).
 */
class CalendarDayViewManager(private val kind: Int) : CalendarViewManager {

    override fun setCalendarViewResourceId(position: Int, date: Date, isSelected: Boolean): Int =
        R.layout.calendar_day_item

    override fun bindDataToCalendarView(holder: RecyclerView.ViewHolder, date: Date, position: Int, isSelected: Boolean) {
        holder.itemView.isSelected = isSelected
        holder.itemView.findViewById<TextView>(R.id.tvDayName)?.text =
            SimpleDateFormat("EEE", Locale.getDefault()).format(date)
        holder.itemView.findViewById<TextView>(R.id.tvDayNumber)?.text =
            SimpleDateFormat("d", Locale.getDefault()).format(date)
    }
}
