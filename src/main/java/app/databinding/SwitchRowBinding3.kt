/*
 * Binds a GroupAppsData to a switch row by filling the subtitle with the group's app count.
 * setDetail stores the value, raises bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings clears the flags under a lock and updates the subtitle when either bit is set.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.model2.GroupAppsData
import com.landatro.applock.MyApplication
import com.landatro.applock.R
import com.google.android.material.switchmaterial.SwitchMaterial

class SwitchRowBinding_3(
    bindingComponent: Any?,
    root: View,
    layer: ConstraintLayout,
    icon1: ImageView,
    switch: SwitchMaterial,
    title: TextView,
    subtitle: TextView
) : SwitchRowBinding2(bindingComponent, root, layer, icon1, switch, title, subtitle) {

    // property
    var dirtyFlags: Long = 0

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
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

    /**
     * Only variable id 6 is taken; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (6 == variableId) {
            setDetail(variable as GroupAppsData?)
            return true
        }
        return false
    }

    override fun setDetail(detail: GroupAppsData?) {
        this.detail = detail
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var detailTotalApp: String? = null
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0x0L
        }
        val usManager = detail
        if (0L != (dirtyFlags and 0x3L)) {

            // The text is the app_count_label string formatted with totalApp in the default
            // locale; for example, "%1$s apps" with 12 gives "12 apps". A null detail leaves the
            // text null.
            if (usManager != null) {
                val formatString =
                    MyApplication.adLock.getContext().getString(R.string.app_count_label)
                detailTotalApp = java.lang.String.format(formatString, usManager.totalApp)
            }
        }
        if (0L != dirtyFlags and 0x3L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, detailTotalApp)

        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
         /**
          * Pairs five layout ids with binding array slots 2 through 6.
          */
         val viewIds= SparseIntArray()
         init {
            viewIds.put(R.id.layerMargin, 2)
            viewIds.put(R.id.imgSwitch, 3)
            viewIds.put(R.id.imgIcon, 4)
            viewIds.put(R.id.limitNumberApps, 5)
            viewIds.put(R.id.project_brand, 6)
        }
    }
}
