package com.landatro.applock.ui.schedule

import android.view.View
import android.widget.CompoundButton

class AllDayToggleListener(private val activity: AddScheduleActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) = with(activity) {
        // Checking all-day hides both time rows; unchecking shows them again.
        getBinding().groupStartTime.visibility = if (!isChecked) View.VISIBLE else View.GONE
        getBinding().groupEndTime.visibility = if (!isChecked) View.VISIBLE else View.GONE
    }
}
