/*
 * Binds a HeaderModel to a lock item row: the title and subtitle views act as a toggle and a menu,
 * shown or hidden by the model's locked state, while the arrow icon is tinted and the value and
 * footer texts are set. Changes are tracked as bits in dirtyFlags (0x1 model, 0x2 click listener,
 * 0x4 full invalidation). Setters raise bits and ask for a rebind, and executeBindings reads and
 * clears the bits in one step before applying only the affected parts.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.callback.ClickHandler
import app.callback.ClickListener
import app.model2.HeaderModel
import com.landatro.applock.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

/**
 * The eight-slot array from mapBindings supplies the views: slots 1 to 5 go to the base class,
 * slot 0 is the root layout, and slots 6 and 7 hold the card and the barrier.
 */
class LockItemBinding_2 private constructor(view: View, os: Array<Any?>) :
    HeaderBinding(
        null, view, os[5] as TextView, os[4] as TextView, os[1] as AppCompatImageView,
        os[2] as MaterialTextView, os[3] as TextView
    ),
    ClickHandler {

    // bindings
    val firstClickListener: ClickListener
    val secondClickListener: ClickListener

    // property
    var dirtyFlags: Long = -0x1

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x4 rather than ORing. Since the model block tests 0x5 and
            // the listener block tests 0x4, this one bit reapplies both.
            dirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (6 == variableId) {
            headerModel = variable as HeaderModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(6)
            requestRebind()
            return true
        }

        if (2 == variableId) {
            notifyClickListenerChanged()
            return true
        }
        return false
    }

    fun notifyClickListenerChanged() {
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Copying and clearing under the lock means a flag raised while this pass runs
            // survives for the next pass.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val headerModel: HeaderModel? = headerModel
        var arrowColor: Int = 0
        var footer: String? = null
        var value: String? = null
        var locked: Boolean = false
        var invertLock: Boolean = false
        // Worked case: init calls invalidateAll (0x4), then setVariable(6, model) ORs in 0x1,
        // giving 0x5, so both this test and the listener test pass. With a null model, locked
        // stays false, so the menu shows, the toggle hides and the icon gets color 0.
        if (0L != dirtyFlags and 0x5L) {
            if (headerModel != null) {
                arrowColor = headerModel.arrowColor
                footer = headerModel.footer
                value = headerModel.value
                locked = headerModel.getLocked()
            }

            invertLock = !locked
        }


        if (dirtyFlags and 0x4L != 0L) {
            this.titleText.setOnClickListener(firstClickListener)
            this.subtitleText.setOnClickListener(secondClickListener)

        }
        if (0L != dirtyFlags and 0x5L) {
            // visibility and tint are applied once the views are laid out
            val toggleView: View = titleText
            val showToggle = locked
            // post delays each change until the view's message queue runs, so the captured local
            // copies are used rather than later field values.
            toggleView.post { toggleView.visibility = if (showToggle) View.VISIBLE else View.GONE }

            val menuView: View = subtitleText
            val showMenu = invertLock
            menuView.post { menuView.visibility = if (showMenu) View.VISIBLE else View.GONE }

            val iconView = arrowIcon
            val iconColor: Int = arrowColor
            iconView.post { iconView.setColorFilter(iconColor) }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtValue, value)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(footerText, footer)
        }

    }


    override fun onClick(sourceId: Int) {
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {

        // views
        @JvmStatic
        val viewIds = SparseIntArray()

        init {
            viewIds.put(R.id.layer, 6)
            viewIds.put(R.id.guide2, 7)

        }
    }

    init {


        val barrier: Barrier = os[7] as Barrier
        val card: MaterialCardView = os[6] as MaterialCardView
        titleText.tag = null
        subtitleText.tag = null
        arrowIcon.tag = null

        (os[0] as ConstraintLayout).tag = null
        footerText.tag = null
        txtValue.tag = null
        setRootTag(view)

        this.firstClickListener = ClickListener(this, 2)
        this.secondClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    constructor(v: View) : this(v, androidx.databinding.MapperAccess.mapBindings(v, 8, null, viewIds))
}
