/*
 * Shows the removal notice and hides groupRecycler while the remove-lock switch is checked, and
 * restores groupRecycler when it is unchecked.
 */
package com.landatro.applock.ui.applock

import android.widget.CompoundButton
import androidx.core.view.isVisible

class AppLockRemoveCheckListener(private val lockDialog: LockDialog) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        lockDialog.binding.groupRecycler.isVisible = !isChecked
        lockDialog.binding.tvAppLockWillBeRemoved.isVisible = isChecked
    }
}
