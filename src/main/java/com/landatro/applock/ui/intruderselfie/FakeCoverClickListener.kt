/*
 * Handles clicks on the lock cover screen. Type 0 shows a cancelable dialog when the toggle is on,
 * and saves the off state at once; any other type goes back.
 */
package com.landatro.applock.ui.intruderselfie

import android.view.View
import com.landatro.applock.ui.dialogs.CancelableDialog

class FakeCoverClickListener(
    private val activity: LockCoverActivity,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Turning the cover on shows the fake cover dialog; turning it off is saved right away
                if (activity.binding.toggle.isChecked) {
                    val dialog = CancelableDialog()
                    // DemoDialogCallback receives the activity to handle the dialog's cancel.
                    dialog.cancelCallback = DemoDialogCallback(activity)
                    dialog.show(activity.supportFragmentManager, "FakeCoverDialog")
                } else {
                    // Forcing false before saving keeps the stored value and the toggle equal.
                    activity.binding.toggle.isChecked = false
                    activity.prefs.setLockCoverEnabled(activity.binding.toggle.isChecked)
                }
            }
            else -> activity.onBackPressed()
        }
    }
}
