package com.landatro.applock.ui.applock

import android.widget.RadioGroup
import androidx.core.view.isVisible

/**
 * The "pause lock" choice: radioTwo removes the app's lock, so the time list gives way to the
 * notice that the lock will be removed; the other choices pick a time from the list.
 */
class LockDialogCheckedChangeListener(private val lockDialog: LockDialog) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val removing = checkedId == lockDialog.binding.radioTwo.id
        lockDialog.binding.rvTime.isVisible = !removing
        lockDialog.binding.tvAppLockWillBeRemoved.isVisible = removing
    }
}
