// Stand-in for SingleRowCalendar's SingleRowCalendar view (not served on Maven Central): a
// horizontal strip of days from pastDaysCount days before today to futureDaysCount days after it,
// one selectable day at a time.
package com.michalsvec.singlerowcalendar.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.Date

class SingleRowCalendar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    var calendarViewManager: CalendarViewManager? = null
    var calendarChangesObserver: CalendarChangesObserver? = null
    var calendarSelectionManager: CalendarSelectionManager? = null
    var futureDaysCount = 30
    var pastDaysCount = 0
    var includeCurrentDate = true

    private val dates = ArrayList<Date>()
    private var selected = NO_POSITION

    fun init() {
        dates.clear()
        val day = Calendar.getInstance()
        day.add(Calendar.DAY_OF_YEAR, -pastDaysCount)
        for (offset in -pastDaysCount..futureDaysCount) {
            if (offset != 0 || includeCurrentDate) dates.add(day.time)
            day.add(Calendar.DAY_OF_YEAR, 1)
        }
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = DayAdapter()
    }

    /** Selects the day at position when the selection manager allows it. */
    fun select(position: Int) {
        if (position !in dates.indices) return
        if (calendarSelectionManager?.canBeItemSelected(position, dates[position]) == false) return
        val old = selected
        selected = position
        if (old != NO_POSITION) {
            adapter?.notifyItemChanged(old)
            calendarChangesObserver?.whenSelectionChanged(false, old, dates[old])
        }
        adapter?.notifyItemChanged(position)
        calendarChangesObserver?.whenSelectionChanged(true, position, dates[position])
    }

    private inner class DayAdapter : Adapter<ViewHolder>() {
        override fun getItemCount() = dates.size

        // The layout id is the view type, so each cell inflates the layout its manager picks.
        override fun getItemViewType(position: Int): Int =
            calendarViewManager!!.setCalendarViewResourceId(position, dates[position], position == selected)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return object : ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            calendarViewManager!!.bindDataToCalendarView(holder, dates[position], position, position == selected)
            holder.itemView.setOnClickListener(View.OnClickListener {
                val at = holder.adapterPosition
                if (at != NO_POSITION) select(at)
            })
        }
    }
}
