/*
 * Observer that feeds LiveData values into schedule screens, chosen by kind. Kind 0 takes the day
 * list and refreshes the days adapter. It also writes the selected days as text into secondText.
 * Any other kind takes an Event from the app sheet. It stores the list it holds as
 * existingAppList, which the search filter later narrows, and refreshes the sheet's adapter.
 */
package com.landatro.applock.ui.schedule

import androidx.lifecycle.Observer
import com.landatro.applock.utils.CommonUtils
import com.landatro.applock.utils.Event
import com.google.android.gms.measurement.internal.B_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2
import app.model2.ListItem
import app.model.AppsModel

class ScheduleDataObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // AddScheduleActivity: selected days observer
                val data = value as List<ListItem>?
                val act = target as AddScheduleActivity
                // A null list leaves both the adapter and the text unchanged.
                if (data != null) {
                    act.mAdapter.c(B_2.h(data))
                    val selectedDays = data.filter { it.isSelected }.map { it.dayName }
                    // Two-letter codes become three-letter names, in list order. For example,
                    // selected Mo and We give "Mon, Wed". An unknown code maps to an empty string,
                    // which still adds a comma slot. No selection gives empty text.
                    val dayNames = selectedDays.map { when(it) {
                        "Mo" -> "Mon"; "Tu" -> "Tue"; "We" -> "Wed"; "Th" -> "Thu"
                        "Fr" -> "Fri"; "Sa" -> "Sat"; "Su" -> "Sun"; else -> ""
                    }}
                    val daysStr = dayNames.joinToString(", ")
                    act.binding.secondText.text = daysStr
                }
            }
            else -> {
                // SelectAppBottomSheet: Adapter data event observer
                val event = value as Event<*>
                val sheet = target as SelectAppBottomSheet
                // Only a non-null list from the event is applied. The cast below requires that
                // list to be an ArrayList.
                val data = event.getContentIfNotHandled() as List<*>?
                if (data != null) {
                    @Suppress("UNCHECKED_CAST")
                    sheet.existingAppList = data as ArrayList<AppsModel>
                    sheet.adapter.c(B_2.h(CommonUtils.toArrayList(data) as List<AppsModel>))
                }
            }
        }
    }
}
