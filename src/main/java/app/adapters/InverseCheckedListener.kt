package app.adapters

import android.widget.CompoundButton
import androidx.databinding.InverseBindingListener

/**
 * The checked-change listener of a two-way bound check: each change is handed to the binding's
 * inverse listener, which writes the new state back into the bound value.
 */
class InverseCheckedListener(private val listener: InverseBindingListener) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        listener.onChange()
    }
}
