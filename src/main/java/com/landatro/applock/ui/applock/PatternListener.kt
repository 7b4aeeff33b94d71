/*
 * Only onPatternChanged acts: it turns the drawn cells into a string, compares it with the stored
 * passcode, and picks the owner's type by kind, so a mismatched owner throws ClassCastException.
 */
package com.landatro.applock.ui.applock

import S3.BackupHelper
import java.util.ArrayList

/**
 * The lock screen's pattern check. A kind of 1 requires a LockActivity owner; any other kind a
 * LockDialog.
 */
class PatternListener(private val owner: Any, private val kind: Int) : d1.PatternListener {

    override fun onPatternCleared() {
    }

    override fun onPatternCellAdded(pattern: ArrayList<*>?) {
    }

    override fun onPatternChanged(pattern: ArrayList<*>?) {
        // A null or empty pattern is ignored, so a cleared grid never counts as a wrong try.
        if (pattern == null || pattern.isEmpty()) return
        when (kind) {
            1 -> {
                val activity = owner as LockActivity
                val drawn = BackupHelper.patternToString(activity.binding.patternView, pattern)
                if (drawn == activity.prefs.passcode) {
                    // During an anti-theft alert a match stops the alarm instead of unlocking, and
                    // a miss only clears the grid without counting as an incorrect passcode.
                    if (activity.isAntiTheftAlert()) activity.stopAlarm() else activity.onUnlocked()
                } else if (!activity.isAntiTheftAlert()) {
                    activity.onIncorrectPass()
                } else {
                    activity.binding.patternView.clearPattern()
                }
            }
            else -> LockDialogCallback(owner as LockDialog).onPatternChanged(pattern)
        }
    }
}
