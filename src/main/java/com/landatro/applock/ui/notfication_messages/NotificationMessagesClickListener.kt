/*
 * Dispatches clicks on the notification messages screen by type. 0 opens an app picker bottom
 * sheet whose selection goes to the fragment, 1 sets selection mode 1, and others set mode 2.
 */
package com.landatro.applock.ui.notfication_messages

import android.view.View
import com.landatro.applock.ui.schedule.SelectAppBottomSheet

class NotificationMessagesClickListener(
    private val fragment: NotificationMessagesFragment,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val appSelectedCallback = AppSelectedCallback(fragment)
                val bottomSheet: SelectAppBottomSheet = SelectAppBottomSheet()
                bottomSheet.onAppSelected = appSelectedCallback
                // The child fragment manager makes the sheet belong to the fragment.
                bottomSheet.show(fragment.childFragmentManager, "SelectAppBottomSheet")
            }
            1 -> fragment.setSelectionMode(1)
            else -> fragment.setSelectionMode(2)
        }
    }
}
