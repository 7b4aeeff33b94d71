/*
 * Binds a ScheduleModel to a schedule row and routes its two clicks to a LockToggleHandler.
 * setSelectedItem and setScheduleData store their value, raise bit 0x1 or 0x2 in dirtyFlags and
 * request a rebind, while invalidateAll sets 0x4. executeBindings takes and clears the flags under
 * a lock, fills the title, subtitle and icon state when 0x1 or 0x4 is set, and attaches listeners
 * on 0x4. Clicks come back through onClick with the source id given to each ClickListener.
 */
package app.databinding

import android.content.Context
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.callback.ClickHandler
import app.callback.ClickListener
import app.model.ScheduleModel
import app.util.CommonUtils
import com.landatro.applock.R
import com.landatro.applock.ui.schedule.AddScheduleActivity
import com.landatro.applock.ui.schedule.LockToggleHandler
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Programmatic DataBinding implementation for the schedule item layout.
 */
class ScheduleItemBinding private constructor(
    view: View,
    os: Array<Any?>
) : SchedulePickerBinding(
    null, view,
    os[4] as ImageView,
    os[5] as RoundedImageView,
    os[3] as MaterialTextView,

    os[2] as MaterialTextView

),
    ClickHandler {

    /**
     * Starts with all bits set; init then narrows it to 0x4 through invalidateAll.
     */
    var dirtyFlags: Long = -0x1L

    val cardView: MaterialCardView

    // bindings
    val firstClickListener: ClickListener
    val secondClickListener: ClickListener

    /**
     * Variable id 6 is the schedule item and id 2 is the handler; any other id returns false, so
     * the caller knows it was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (6 == variableId) {
            setSelectedItem(variable as ScheduleModel?)
        } else if (2 == variableId) {
            setScheduleData(variable as LockToggleHandler?)
        } else {
            return false
        }
        return true
    }

    override fun setScheduleData(scheduleData: LockToggleHandler?) {
        this.scheduleData = scheduleData
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun setSelectedItem(selectedItem: ScheduleModel?) {
        this.selectedItem = selectedItem
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    override fun onClick(sourceId: Int) {
        when (sourceId) {
            // Source 1 is the card listener. It opens AddScheduleActivity with the item under
            // SCHEDULE_DATA, but only when a handler is set and its fragment still has a context.
            1 -> {
                val item = selectedItem
                val event = scheduleData
                if (event != null) {
                    // open the schedule editor for this item
                    val context: Context? = event.fragment.context
                    val intent = Intent(context, AddScheduleActivity::class.java)
                    intent.putExtra("SCHEDULE_DATA", item)
                    if (context != null) {
                        context.startActivity(intent)
                    }
                }
            }

            // Source 2 is the icon listener; the icon view and the current item go to the
            // handler's onLockClick.
            2 -> {
                val item = selectedItem
                val event = scheduleData
                if (event != null) event.onLockClick(iconView, item)
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var isUnlocked: Boolean = false
        var selectedItemArrName: String? = null
        var selectedItemAppName: String? = null
        var subtitleStartEndTime: String? = null
        var subtitleEndTime: String? = null

        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0x0L
        }
        val usManager = selectedItem
        // Both the 0x1 item bit and the 0x4 full-invalidation bit fall in the 0x5 mask, so a fresh
        // binding reads the item as well.
        if (0L != (dirtyFlags and 0x5L)) {

            if (usManager != null) {
                // The item's isLocked value is what setViewSelected later receives for the icon.
                isUnlocked = usManager.isLocked
                selectedItemAppName = usManager.appName

                selectedItemArrName = usManager.dayArr

                subtitleStartEndTime = usManager.startTime
                subtitleEndTime = usManager.endTime

            }
        }

        if (0L != dirtyFlags and 0x5L) {
            CommonUtils.setViewSelected(this.iconView, isUnlocked)

            // For example, dayArr "Mon,Tue", startTime "08:00" and endTime "12:00" give "Mon,Tue,
            // 08:00 - 12:00".
            val fullTitle =
                "$selectedItemArrName, $subtitleStartEndTime - $subtitleEndTime"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, fullTitle)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, selectedItemAppName)

        }
        if (dirtyFlags and 0x4L != 0L) {
            iconView.setOnClickListener(firstClickListener)
            cardView.setOnClickListener(secondClickListener)


        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        val viewIds: SparseIntArray = SparseIntArray()

        init {
            // Pairs the protectLock id with array slot 5, the slot cast to RoundedImageView for
            // the base class.
            viewIds.put(R.id.protectLock, 5)
        }
    }

    init {
        this.iconView.tag = null
        (os[0] as ConstraintLayout).tag = null
        this.cardView = os[1] as MaterialCardView
        cardView.tag = null
        this.titleView.tag = null
        subtitleView.tag = null
        setRootTag(view)
        // Source ids 2 and 1 select the branches in onClick; executeBindings puts the first
        // listener on the icon and the second on the card.
        this.firstClickListener = ClickListener(this, 2)
        this.secondClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIds))
}
