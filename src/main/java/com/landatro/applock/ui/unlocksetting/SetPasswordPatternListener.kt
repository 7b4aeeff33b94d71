/*
 * Drives pattern entry on the set-password screen. On step 1 a pattern of at least four cells is
 * stored as text in patternBuffer and Next is offered. On step 2 the new pattern must equal that
 * text before Save appears, and a mismatch clears the buffer and goes back to step 1.
 */
package com.landatro.applock.ui.unlocksetting

import S3.BackupHelper
import android.view.View
import com.landatro.applock.R
import com.landatro.applock.utils.CommonUtils
import d1.PatternListener

class SetPasswordPatternListener(private val activity: SetPasswordActivity) : PatternListener {

    override fun onPatternCleared() {
        activity.binding.btnNext.visibility = View.INVISIBLE
    }

    override fun onPatternCellAdded(pattern: ArrayList<*>?) {}

    override fun onPatternChanged(pattern: ArrayList<*>?) {
        // A null pattern counts as empty, so it hides Next like any pattern under four cells.
        if ((pattern ?: emptyList<Any>()).size >= 4) {
            if (activity.step == 1) {
                activity.patternBuffer = BackupHelper.patternToString(activity.binding.patternView, pattern)
                activity.binding.btnNext.visibility = View.VISIBLE
                activity.binding.btnNext.text = activity.getString(R.string.next)
            } else {
                if (activity.patternBuffer != BackupHelper.patternToString(activity.binding.patternView, pattern)) {
                    CommonUtils.showToast(activity, activity.getString(R.string.password_not_match))
                    activity.binding.btnNext.visibility = View.INVISIBLE
                    activity.patternBuffer = ""
                    activity.step = 1
                    activity.updateUi()
                } else {
                    activity.binding.btnNext.visibility = View.VISIBLE
                    activity.binding.btnNext.text = activity.getString(R.string.save)
                }
            }
        } else {
            activity.binding.btnNext.visibility = View.INVISIBLE
        }
        // The drawing is cleared after each finished pattern, whatever the outcome.
        activity.binding.patternView.clearPattern()
    }
}
