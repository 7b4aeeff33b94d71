/*
 * Binds a theme thumbnail row. Theme data supplies an icon resource and a selected flag, and a
 * click handler receives the theme when the root layout is tapped. Setting either variable marks a
 * dirty bit and requests a rebind. executeBindings later posts the icon load and shows the marker
 * only for the selected theme.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.callback.ClickHandler
import app.callback.ClickListener
import app.listener.ItemClickCallback
import app.model2.LockThemesData
import app.tasks.ViewPostTask
import com.landatro.applock.R

/**
 * The slot array holds the root layout at 0, the thumbnail at 1, the marker icon at 2 and the
 * image_view_select view at 3, which goes to the superclass.
 */
class ImageRowBinding private constructor(view: View, os: Array<Any?>) :
    PatternFooterBinding(null, view, os[3] as View), ClickHandler {
    companion object {
        val viewIdToIndex = SparseIntArray()
        init {
            viewIdToIndex.put(R.id.image_view_select, 3)
        }
    }
    // Dirty bits: 1 = item, 2 = handler, 4 = full rebind.
    var mDirtyFlags: Long = -1L
    val rootLayout: ConstraintLayout
    val thumbView: ImageView
    val iconView: AppCompatImageView
    val mClickCallback: ClickListener

    /**
     * Id 6 stores the theme and sets bit 1 so the views redraw; id 2 stores the handler, which
     * only affects clicks.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return when (variableId) {
            6 -> {
                viewModel = value as LockThemesData?
                synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
                notifyPropertyChanged(6)
                requestRebind()
                true
            }
            2 -> {
                setHandler(value as ItemClickCallback?)
                true
            }
            else -> false
        }
    }

    fun setHandler(handler: ItemClickCallback?) {
        item = handler
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(2)
        requestRebind()
    }

    /**
     * The index is ignored. The current theme, possibly null, goes to the handler, and nothing
     * happens without one.
     */
    override fun onClick(index: Int) {
        val data = viewModel
        val callback = item
        callback?.onItemClick(data)
    }

    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val data = viewModel

        // Mask 5 means item changed or full rebind; a handler change alone (bit 2) redraws
        // nothing.
        val dirty = flags and 5L
        var icon: Int? = null
        var selected = false
        var arrowVisibility = 0

        if (dirty != 0L) {
            if (data != null) {
                icon = data.icon
                selected = data.isSelected
            }
            if (dirty != 0L) {
                flags = flags or if (selected) 16L else 8L
            }
            // The marker is VISIBLE (0) for the selected theme and GONE (8) otherwise, including
            // when no data is set.
            arrowVisibility = if (selected) 0 else 8
        }

        if ((flags and 4L) != 0L) rootLayout.setOnClickListener(mClickCallback)

        if ((flags and 5L) != 0L) {
            // The icon is applied by a task posted to the thumbnail, so it lands after this pass;
            // without data a null icon is passed.
            thumbView.post(ViewPostTask(null, null, thumbView, icon, 1))
            iconView.visibility = arrowVisibility
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    override fun invalidateAll() {
        // Setting 4 redraws both views and attaches the click listener, which otherwise happens
        // only once, from init.
        synchronized(this) { mDirtyFlags = 4L }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    constructor(view: View) : this(view, androidx.databinding.MapperAccess.mapBindings(view, 4, null, viewIdToIndex))

    init {
        rootLayout = os[0] as ConstraintLayout
        rootLayout.setTag(null)
        thumbView = os[1] as ImageView
        thumbView.setTag(null)
        iconView = os[2] as AppCompatImageView
        iconView.setTag(null)
        setRootTag(view)
        // The listener reports index 1 and exists before invalidateAll, so the requested pass can
        // attach it.
        mClickCallback = ClickListener(this, 1)
        invalidateAll()
    }
}
