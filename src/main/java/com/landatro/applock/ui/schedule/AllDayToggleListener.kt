/*
 * Hides group1 and group2 of the add-schedule screen while the watched switch is checked, and
 * shows both again when it is unchecked.
 */
package com.landatro.applock.ui.schedule

import android.view.View
import android.widget.CompoundButton

class AllDayToggleListener(private val activity: AddScheduleActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) = with(activity) {
        binding.group1.visibility = if (!isChecked) View.VISIBLE else View.GONE
        binding.group2.visibility = if (!isChecked) View.VISIBLE else View.GONE
    }
}
