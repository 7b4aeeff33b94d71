/*
 * Shared click handler for three dialog owners, chosen by kind. Kind 0 passes an AppsModel to the
 * app sheet's onAppSelected and dismisses the sheet. Kind 1 passes a string pair to the language
 * sheet and dismisses it. Any other kind reads the time picker's 24-hour value and writes it as
 * 12-hour text into the given TextView.
 */
package com.landatro.applock.ui.schedule

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.timepicker.MaterialTimePicker
import kotlin.Pair
import app.model.AppsModel

class ItemClickListener(private val owner: DialogFragment, private val data: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // SelectAppBottomSheet: app item click
                val sheet = owner as SelectAppBottomSheet
                val app = data as AppsModel
                sheet.onAppSelected?.invoke(app)
                sheet.dismiss()
            }
            1 -> {
                // SelectAppLanguageBottomSheet: item click
                val sheet = owner as SelectAppLanguageBottomSheet
                val selected = data as Pair<String, String>
                sheet.onItemSelected(selected)
                sheet.dismiss()
            }
            else -> {
                // AddScheduleActivity: write the picked time as 12-hour text
                val tp = owner as MaterialTimePicker
                val timeTv = data as TextView
                var h = tp.hour
                val m = tp.minute
                // Hours 13 to 23 drop 12 and become PM, 12 stays PM, 0 becomes 12 AM, and 1 to 11
                // stay AM. For example, 13:30 becomes "1:30 PM" and 0:05 becomes "12:05 AM".
                val period = if (h > 12) { h -= 12; " PM" } else if (h == 12) " PM" else if (h == 0) { h += 12; " AM" } else " AM"
                timeTv.text = "$h${if (m < 10) ":0" else ":"}$m$period"
            }
        }
    }
}
