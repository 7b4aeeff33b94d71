package com.landatro.applock.ui.schedule

import android.content.Intent
import androidx.fragment.app.DialogFragment

/**
 * Opened from the schedule list's title to add a schedule. It hands over to AddScheduleActivity
 * without SCHEDULE_DATA, so the form starts empty, and closes itself.
 */
class AddScheduleDialog : DialogFragment() {

    override fun onStart() {
        super.onStart()
        startActivity(Intent(requireContext(), AddScheduleActivity::class.java))
        dismiss()
    }
}
