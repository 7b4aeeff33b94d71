/*
 * Supplies a RecyclerView in one of two modes chosen by the constructor: permission rows showing
 * each PermissionModel's granted state, title, description and mandatory marker, or calendar day
 * cells. Both modes read their items from dates. In calendar mode the companion's shared
 * selectionTracker decides which cells look selected. Each position and its selection are encoded
 * in the view type, so getItemViewType and onCreateViewHolder must keep the same encoding.
 * selectionTracker must be assigned before a calendar-mode adapter is laid out.
 */
package app.adapters

import app.R
import app.calendar.CalendarViewManager
import app.calendar.DateViewHolder
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextGroupBinding
import app.model.PermissionModel
import app.recycler.ItemHolder
import app.recycler.RecyclerAdapter
import app.selection.SelectionSet
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Two modes, fixed by the constructor. Mode 0 (no-argument) binds PermissionModel rows into
 * TextGroupBinding. Mode 1 binds Date items into calendar cells.
 */
internal class DateAdapter : RecyclerAdapter {
    /**
     * Fixed at 0 or 1 by whichever constructor is used; onCreateViewHolder reads it as
     * this.viewType because its own parameter shadows the name.
     */
    private val viewType: Int
    /**
     * Holds PermissionModel rows in mode 0 (set via arrPermissions) or Dates in mode 1; it is read
     * with !!, so it must be set before the adapter is counted or bound.
     */
    var dates: List<*>? = null
    var calendarViewManager: CalendarViewManager? = null

    constructor() : super() {
        viewType = 0
    }

    constructor(dateList: List<Date>, calendarViewManager: CalendarViewManager) : super() {
        viewType = 1
        dates = dateList
        this.calendarViewManager = calendarViewManager
        // Needed because getItemId returns the position in this mode.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        when (viewType) {
            0 -> return dates!!.size
            else -> return dates!!.size
        }
    }

    override fun getItemId(position: Int): Long {
        when (viewType) {
            // The position doubles as the stable id, so an item keeps its id only while the list
            // order is unchanged.
            1 -> return position.toLong()
            else -> return super.getItemId(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        when (viewType) {
            1 -> {
                var tempPosition = position
                // Selected positions are marked with a negative view type.
                if ((selectionTracker.b as SelectionSet).contains(tempPosition.toLong())) tempPosition =
                    -tempPosition - 1
                // Position 3 returns 3, or -4 when selected; using -p-1 keeps a selected position
                // 0 at -1 rather than 0, and onCreateViewHolder decodes it with -viewType-1.
                return tempPosition
            }
            else -> return super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): ItemHolder {
        when (this.viewType) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                // The binding is kept in AppViewHolder2 so onBindViewHolder can reach its views.
                val binding: TextGroupBinding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_permission, parent, false)
                return AppViewHolder2(binding)
            }
            else -> {
                val date: Date
                if (viewType < 0) {
                    date = dates!![-1 * viewType - 1] as Date
                } else date = dates!![viewType] as Date
                // Every date uses the same cell layout.
                return DateViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.rv_item_date_calendar,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        when (viewType) {
            0 -> {
                val viewHolder = holder as AppViewHolder2
                val model = dates!![position] as PermissionModel
                viewHolder.binding.tvSelect.isSelected = model.isGranted
                // The label follows the selected state just set from isGranted, so text and state
                // agree.
                viewHolder.binding.tvSelect.text =
                    if (viewHolder.binding.tvSelect.isSelected) viewHolder.binding.root.context.getString(R.string.permission_granted) else
                        viewHolder.binding.root.context.getString(R.string.allow)
                viewHolder.binding.tvTitle.text = model.title
                viewHolder.binding.tvDescription.text = model.description
                viewHolder.binding.tvDescription.visibility = if (model.description.length > 0) View.VISIBLE else View.GONE
                // The mandatory marker shows for every item whose optional is false.
                viewHolder.binding.ivMandatory.visibility = if (model.optional) View.GONE else View.VISIBLE
                // The listener captures this bind's model, so it is replaced on every rebind. A
                // click on a missing permission hands it to the sheet's handler, calendarViewManager
                // (GroupClickListener).
                viewHolder.binding.tvSelect.setOnClickListener(GroupClickListener(1, model, this))
            }
            else -> {
                run {
                    val holder = holder as DateViewHolder
                    val date = dates!![position] as Date
                    // Read by position from the same shared set that getItemViewType checks.
                    val selected: Boolean = (selectionTracker.b as SelectionSet).contains(position.toLong())
                    val itemView = holder.itemView
                    itemView.requireViewById<ConstraintLayout>(R.id.date_holder).isSelected = selected
                    val dayOfWeekHolder = itemView.requireViewById<TextView>(R.id.day)
                    dayOfWeekHolder.isSelected = selected
                    // Each call builds a new SimpleDateFormat in the default locale: EE gives the
                    // short weekday, dd a two-digit day (5 becomes 05), and MMM the short month.
                    dayOfWeekHolder.text =
                        SimpleDateFormat("EE", Locale.getDefault()).format(date)
                    itemView.requireViewById<TextView>(R.id.date).text =
                        SimpleDateFormat("dd", Locale.getDefault()).format(date)
                    itemView.requireViewById<TextView>(R.id.month).text =
                        SimpleDateFormat("MMM", Locale.getDefault()).format(date)
                }

            }
        }
    }

    companion object {
        /**
         * Shared by all instances; reading it before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var selectionTracker: SelectionTracker
    }

    inner class AppViewHolder2(val binding: TextGroupBinding) :
        ItemHolder(binding.root)

    // The rows of the no-argument (list) form
    var arrPermissions: List<Any?>?
        get() = dates
        set(value) {
            // Writes straight into dates, which getItemCount and onBindViewHolder read; no change
            // is signalled to the adapter.
            dates = value
        }
}
