/*
 * One click listener serves several buttons, and kind selects the action. Kinds 0 to 4 act on
 * AddScheduleActivity: save, pick an app, go back, pick the start time, and pick the end time. Any
 * other kind treats the target as ScheduleFragment and opens AddScheduleActivity. The target is
 * cast without checks, so kind must match the type of object passed in.
 */
package com.landatro.applock.ui.schedule

import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.landatro.applock.utils.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScheduleClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // AddScheduleActivity: launches the listener coroutine
                val act = target as AddScheduleActivity
                // saveSchedule is run on the IO dispatcher so that its work stays off the main
                // thread.
                act.lifecycleScope.launch(Dispatchers.IO) { act.saveSchedule() }
            }
            1 -> {
                // AddScheduleActivity: open SelectAppBottomSheet
                val act = target as AddScheduleActivity
                // The sheet is shown under the tag "SelectAppBottomSheet" in the activity's
                // fragment manager.
                SelectAppBottomSheet().apply { onAppSelected = null }.show(act.supportFragmentManager, "SelectAppBottomSheet")
            }
            2 -> {
                // AddScheduleActivity: back click
                val act = target as AddScheduleActivity
                act.onBackPressed()
            }
            3 -> {
                // AddScheduleActivity: start time click
                val act = target as AddScheduleActivity
                // An empty start field opens the picker at 12:00. Otherwise the picker starts at
                // the time already shown, so reopening it keeps the earlier choice.
                val startStr = if (CommonUtils.toStringSafe(act.binding.fourthText.text) == "") "12:00" else CommonUtils.toStringSafe(act.binding.fourthText.text)
                val start = AddScheduleActivity.parseTime(startStr)
                act.showTimePicker("Select Start Time", act.binding.fourthText, start.hour, start.minute)
            }
            4 -> {
                // AddScheduleActivity: end time click
                val act = target as AddScheduleActivity
                // An empty end field defaults to 06:00 before being parsed into the picker's hour
                // and minute.
                val endStr = CommonUtils.toStringSafe(if (CommonUtils.toStringSafe(act.binding.thirdText.text) == "") "06:00" else CommonUtils.toStringSafe(act.binding.thirdText.text))
                val end = AddScheduleActivity.parseTime(endStr)
                act.showTimePicker("Select End Time", act.binding.thirdText, end.hour, end.minute)
            }
            else -> {
                // ScheduleFragment: open AddScheduleActivity for a new schedule
                val fragment = target as ScheduleFragment
                val context = fragment.context
                val intent = Intent(context, AddScheduleActivity::class.java)
                // The extra is put with an explicit null value, so SCHEDULE_DATA is present but
                // carries no schedule.
                intent.putExtra("SCHEDULE_DATA", null as Parcelable?)
                context?.startActivity(intent)
            }
        }
    }
}
