/*
 * Binds one NotificationModel to three text views: its title, its time formatted as text, and its
 * body text. Setting the item marks bit 1 and requests a rebind. executeBindings then formats the
 * time in the default locale and time zone and writes all three texts together.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import app.model.NotificationModel
import com.landatro.applock.R
import com.landatro.applock.utils.CommonUtils
import com.makeramen.roundedimageview.RoundedImageView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Views arrive already resolved, and the dirty bits start at 0, so nothing is bound until setItem
 * or invalidateAll is called.
 */
class IntruderItemBinding(
    any: Any?,
    view: View,
    imageView: RoundedImageView,
    titleView: TextView,
    descriptionView: TextView,
    extraView: TextView,
) : ItemViewBaseBinding(
    any,
    view,
    imageView,
    titleView,
    descriptionView,
    extraView
) {

    companion object {
        val viewIdToIndex = SparseIntArray()
        init {
            viewIdToIndex.put(R.id.frame_1, 4)
        }
    }

    /**
     * Bit 1 means the item changed; bit 2, set by invalidateAll(), means a full rebind.
     */
    var mDirtyFlags: Long = 0L

    /**
     * Only variable id 6 is accepted, holding a NotificationModel or null.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return when (variableId) {
            6 -> {
                setItem(value as NotificationModel?)
                true
            }

            else -> false
        }
    }

    override fun setItem(item: NotificationModel?) {
        this.mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(6)
        requestRebind()
    }

    override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }

        var titleText: String? = null
        var timeText: String? = null
        var extraText: String? = null
        val model = mItem

        // With no item, all three texts stay null, which clears the views when the write block
        // below runs.
        if ((flags and 3L) != 0L && model != null) {
            titleText = model.title

            // A time that converts to 0 skips formatting and leaves the time text empty.
            val timeMillis = CommonUtils.toLong(model.time)
            val tz = TimeZone.getDefault()
            var date = ""

            if (timeMillis != 0L) {
                try {
                    date = Date(timeMillis).let {
                        // A new formatter is built for each pass with the default locale: day,
                        // short month, year and a 12-hour time with a marker.
                        SimpleDateFormat("dd MMM yyyy, hh:mm aa", Locale.getDefault()).apply {
                            timeZone = tz
                        }.format(it)
                    }
                } catch (e: Exception) {
                    // A formatting failure is printed and also leaves the time text empty.
                    e.printStackTrace()
                }
            }

            // Lower-case markers are upper-cased, so a result ending 09:05 pm shows 09:05 PM.
            timeText = date.replace("am", "AM").replace("pm", "PM")
            extraText = model.text
        }

        if ((flags and 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, titleText)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, timeText)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraView, extraText)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    /**
     * Bit 2 alone passes mask 3 in executeBindings, so all three texts are rewritten.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
