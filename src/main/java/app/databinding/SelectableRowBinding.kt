/*
 * Drives one of two list rows from a single binding, chosen once by the variant passed in. Variant
 * 1 binds a tone to a radio button, and variant 0 binds a theme to an icon, a background and a
 * check image. mModel and mExtra hold different objects per variant, so every override branches on
 * mVariant first. In variant 1 the radio is two-way: the tone's selected LiveData drives it, and
 * user changes flow back through an InverseBindingListener.
 */
package app.databinding

import com.landatro.applock.R
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.adapters.InverseCheckedListener
import app.binding.CheckedBindingAdapter
import androidx.databinding.InverseBindingListener
import app.callback.ClickHandler
import app.callback.ClickListener
import app.compat.DrawableLoader
import app.listener.ItemClickCallback
import images.ImageTintUtils
import app.model2.ThemesData
import app.model2.ToneItem

// Hosts two row layouts: variant 1 is a radio-button row, any other variant an image row.
class SelectableRowBinding(view: View, variant: Int) :
    ViewDataBinding(null, view, if (variant == 1) 1 else 0), ClickHandler {
    /**
     * Field roles depend on the variant. In variant 0, mModel is the theme data and mExtra the
     * check image view. In variant 1, mExtra is the tone and mModel its InverseBindingListener.
     */
    var mVariant: Int
    /**
     * Receives the bound theme or tone on click, in both variants.
     */
    var mListener: ItemClickCallback? = null
    var mExtra: Any? = null
    var mModel: Any? = null
    /**
     * Gets the click listener in both variants and, in variant 0, the theme background.
     */
    val mContainer: ConstraintLayout
    /**
     * Not the layout root: the radio button in variant 1 and the icon image in variant 0.
     */
    val mRootView: View
    val mClickCallback: ClickListener
    /**
     * Bits differ by variant. Variant 0 uses 1 theme, 2 listener and 4 full rebind; variant 1 uses
     * 1 selected value, 2 tone, 4 listener and 8 full rebind.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Variant 1 stores a ToneItem in mExtra under bit 2, while variant 0 delegates to
     * onSetVariable and stores a ThemesData in mModel.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return if (mVariant == 0) onSetVariable(variableId, value) else {
            when (variableId) {
                6 -> {
                    mExtra = value as ToneItem?
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
                    notifyPropertyChanged(6)
                    requestRebind()
                    true
                }
                2 -> {
                    setListenerValue(value as ItemClickCallback?)
                    true
                }
                else -> false
            }
        }
    }

    private fun onSetVariable(variableId: Int, value: Any?): Boolean {
        return when (variableId) {
            6 -> {
                mModel = value as ThemesData?
                synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
                notifyPropertyChanged(6)
                requestRebind()
                true
            }
            2 -> {
                setListenerValue(value as ItemClickCallback?)
                true
            }
            else -> false
        }
    }

    /**
     * The listener goes into mListener either way, under bit 2 in variant 0 and bit 4 in variant
     * 1. Neither bit causes view work, since the listener is read only at click time.
     */
    fun setListenerValue(handler: ItemClickCallback?) {
        if (mVariant == 0) {
            setHandlerInternal(handler)
        } else {
            mListener = handler
            synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
            notifyPropertyChanged(2)
            requestRebind()
        }
    }

    private fun setHandlerInternal(handler: ItemClickCallback?) {
        mListener = handler
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(2)
        requestRebind()
    }

    /**
     * The index is ignored. The bound theme or tone, possibly null, is passed on, and nothing
     * happens without a listener.
     */
    override fun onClick(index: Int) {
        if (mVariant == 0) {
            val theme = mModel as ThemesData?
            val callback = mListener
            callback?.onItemClick(theme)
        } else {
            val tone = mExtra as ToneItem?
            val callback = mListener
            callback?.onItemClick(tone)
        }
    }

    private fun updateIconView() {
        var flags: Long
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val theme = mModel as ThemesData?

        val dirty = flags and 5L
        var drawable: Drawable? = null
        var icon = 0
        var background: Int? = null
        var visibility = 0

        if (dirty != 0L) {
            var iconRes: Int? = null
            var selected = false
            if (theme != null) {
                iconRes = theme.icon
                background = theme.bg_Drawable
                selected = theme.isSelected
            }
            if (dirty != 0L) {
                flags = flags or if (selected) 16L else 8L
            }
            // A null theme gives icon 0 and a null background, which clears the container
            // background, and hides the check image (GONE, 8).
            icon = ViewDataBinding.safeUnbox(iconRes)
            visibility = if (selected) 0 else 8
        }

        if ((flags and 5L) != 0L) {
            ImageTintUtils.setIcon(mRootView as AppCompatImageView, icon)
            val container: View = mContainer
            // The background is loaded from the container's context only when the theme gives a
            // resource.
            if (background != null) {
                drawable = DrawableLoader.getDrawable(container.context, background)
            }
            container.setBackgroundDrawable(drawable)
            (mExtra as AppCompatImageView).visibility = visibility
        }

        if ((flags and 4L) != 0L) mContainer.setOnClickListener(mClickCallback)
    }

    private fun hasPendingIconBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    private fun invalidateIconRow() {
        synchronized(this) { mDirtyFlags = 4L }
        requestRebind()
    }

    /**
     * In variant 1, mask 0xb (bits 8, 2, 1) updates the checked state on a full rebind, a new tone
     * or a new selected value. The hint needs only 0xa, because a value change leaves the label as
     * it was.
     */
    override fun executeBindings() {
        if (mVariant == 0) {
            updateIconView()
            return
        }
        val flags: Long
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }

        var checked = false
        var hint: String? = null
        val tone = mExtra as ToneItem?

        if ((flags and 0xbL) != 0L) {
            // Registration is redone on every tone change, so the binding observes the current
            // tone's value and not a previous tone's.
            val isSelected = tone?.isSelected
            // Slot 0 matches the localFieldId that onFieldChange() checks, so changes to the selected value
            // set bit 1.
            updateLiveDataRegistration(0, isSelected)
            // A missing tone or an unset value unboxes to false, leaving the radio unchecked.
            checked = ViewDataBinding.safeUnbox(isSelected?.value)
            if ((flags and 0xaL) != 0L && tone != null) {
                val context = root.context
                val label = tone.label
                // With hasLabel, the hint is the tone_from_phone text, plus the label in
                // parentheses when the label is not empty; for example, a label Chime gives that
                // text plus (Chime). Without hasLabel, the hint is the label itself.
                hint = if (tone.hasLabel) {
                    if (label == "") {
                        context.getString(R.string.tone_from_phone)
                    } else {
                        "${context.getString(R.string.tone_from_phone)} ($label)"
                    }
                } else label
            }
        }

        if ((flags and 0xbL) != 0L) {
            CheckedBindingAdapter.setChecked(mRootView as RadioButton, checked)
        }

        if ((flags and 0xaL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mRootView as RadioButton, hint)
        }

        // On a full rebind, the radio's checked listener wraps the inverse listener so user
        // changes reach the tone, and the container gets the click listener.
        if ((flags and 8L) != 0L) {
            (mRootView as RadioButton).setOnCheckedChangeListener(
                (mModel as InverseBindingListener?)?.let { InverseCheckedListener(it) }
            )
            mContainer.setOnClickListener(mClickCallback)
        }
    }

    override fun hasPendingBindings(): Boolean {
        if (mVariant == 0) return hasPendingIconBindings()
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Variant 1 sets 8, which passes all three masks; variant 0 sets 4 through invalidateIconRow.
     */
    override fun invalidateAll() {
        if (mVariant == 0) {
            invalidateIconRow()
        } else {
            synchronized(this) { mDirtyFlags = 8L }
            requestRebind()
        }
    }

    /**
     * Only variant 1 observes a field. A change in slot 0 sets bit 1, and returning true lets the
     * framework request a rebind so the radio re-reads the value.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when {
            mVariant != 0 && localFieldId == 0 && fieldId == 0 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
                true
            }
            else -> false
        }
    }

    init {
        if (variant == 1) {
            // Variant 1 maps two slots: the container at 0 and the radio at 1.
            val os = ViewDataBinding.mapBindings(null, view, 2, null, null)
            val button = os[1] as RadioButton
            mVariant = 1
            mRootView = button
            // The inverse listener is created once per binding and later wraps the checked-change listener.
            mModel = InverseBindingListener {
                // The radio's checked state is written back into the tone's selected value.
                (mExtra as ToneItem?)?.isSelected?.value = button.isChecked
            }
            mDirtyFlags = -1L
            mContainer = os[0] as ConstraintLayout
            mContainer.setTag(null)
            button.setTag(null)
            setRootTag(view)
            mClickCallback = ClickListener(this, 1)
            invalidateAll()
        } else {
            // Variant 0 maps three slots: the container, the icon and the check image, which is
            // kept in mExtra for updateIconView.
            val os = ViewDataBinding.mapBindings(null, view, 3, null, null)
            val iv = os[1] as AppCompatImageView
            mVariant = 0
            mRootView = iv
            mDirtyFlags = -1L
            mContainer = os[0] as ConstraintLayout
            mContainer.setTag(null)
            iv.setTag(null)
            val checkView = os[2] as AppCompatImageView
            mExtra = checkView
            checkView.setTag(null)
            setRootTag(view)
            mClickCallback = ClickListener(this, 1)
            invalidateAll()
        }
    }
}
