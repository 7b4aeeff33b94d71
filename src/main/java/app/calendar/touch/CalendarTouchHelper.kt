/*
 * Finds which calendar day a touch lands on in a RecyclerView. getViewHolderAt wraps the
 * DateViewHolder under the event's coordinates in a DayTouchTarget; isOnItem and handleTap build
 * on it, and handleTap calls performTouch on the target.
 */
package app.calendar.touch

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.calendar.DateViewHolder
import app.calendar.DayTouchTarget

class CalendarTouchHelper {
    val recyclerView: RecyclerView?

    constructor(recyclerView: RecyclerView?) {
        com.bumptech.glide.c_2.d(recyclerView != null)
        this.recyclerView = recyclerView
    }

    constructor(recyclerView: RecyclerView?, unchecked: Boolean) {
        this.recyclerView = recyclerView
    }

    fun getViewHolderAt(event: MotionEvent): DayTouchTarget? {
        // Throws when the helper was built with a null view through the two-argument constructor.
        val recyclerView = recyclerView!!
        val child = recyclerView.findChildViewUnder(event.x, event.y) ?: return null
        val dateHolder = recyclerView.getChildViewHolder(child) as DateViewHolder
        return DayTouchTarget(dateHolder)
    }

    fun isOnItem(event: MotionEvent): Boolean {
        val holder = getViewHolderAt(event)
        // -1 is RecyclerView.NO_POSITION, so both a miss and a holder with no adapter position
        // count as off an item.
        return (holder?.holder?.getAbsoluteAdapterPosition() ?: -1) != -1
    }

    fun handleTap(event: MotionEvent): Boolean {
        if (isOnItem(event)) {
            val holder = getViewHolderAt(event)
            if (holder != null) {
                holder.performTouch()
                return true
            }
        }
        return false
    }

    /**
     * position is an index among the attached child views, not an adapter position.
     */
    fun removeItemAt(position: Int) {
        val child = recyclerView!!.getChildAt(position)
        if (child != null) {
            recyclerView.o(child)
            child.clearAnimation()
        }
        recyclerView.removeViewAt(position)
    }
}
