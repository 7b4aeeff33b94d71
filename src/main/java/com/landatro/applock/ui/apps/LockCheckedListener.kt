/*
 * Mirrors a lock-type switch's checked state onto the selected state of the option picked by the
 * action code (0 third, 1 second, other first).
 */
package com.landatro.applock.ui.apps

import android.widget.CompoundButton

class LockCheckedListener(private val sheet: SelectLockBottomSheet, private val action: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (action) {
            0 -> sheet.binding.thirdOption.isSelected = isChecked
            1 -> sheet.binding.secondOption.isSelected = isChecked
            else -> sheet.binding.firstOption.isSelected = isChecked
        }
    }
}
