/*
 * Builds the list adapter for the delay-time rows. Each row binds an ItemTimeBinding with the
 * item's title, and its selection flag drives both the text and the check icon. A click on any row
 * rewrites the selection flag of every item, passes the list back through mAdapter.c and redraws
 * the whole list.
 */
package com.landatro.applock.ui.applock

import com.landatro.applock.R
import androidx.databinding.ViewDataBinding
import com.landatro.applock.utils.orEmptyList
import com.google.android.gms.measurement.internal.B_2
import com.yogeshpaliyal.universal_adapter.adapter.f_2
import com.yogeshpaliyal.universal_adapter.adapter.h_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2
import databinding.ItemTimeBinding

class LockDialogAdapterFactory(private val lockDialog: LockDialog) {
    fun create(): j_2<TimeItem> {
        val builder = h_2(
            null,
            f_2(R.layout.item_delay_time, null, { itemBinding: ViewDataBinding, item: TimeItem, _: Int ->
                val binding = itemBinding as? ItemTimeBinding
                // If the binding is not an ItemTimeBinding, the row is left unbound and gets no
                // click listener.
                if (binding != null) {
                    val textView = binding.tvTime
                    textView.text = item.title
                    textView.isSelected = item.isSelected
                    binding.ivCheck.isSelected = item.isSelected
                    binding.llItem.setOnClickListener {
                        // Marks only the clicked time entry as selected.
                        val data = lockDialog.mAdapter.d
                        @Suppress("UNCHECKED_CAST")
                        val items = (if (data != null) data.b as List<TimeItem>? else null).orEmptyList()
                        for (timeItem in items) {
                            // Items are matched by title rather than by position, so two items
                            // with equal titles would both end up selected.
                            timeItem.isSelected = timeItem.title == item.title
                        }
                        lockDialog.mAdapter.c(B_2.h(items))
                        // The full list is redrawn because both the old and the new selected rows
                        // change.
                        lockDialog.mAdapter.a.notifyDataSetChanged()
                    }
                }
            }),
            null
        )
        return j_2(builder)
    }
}
