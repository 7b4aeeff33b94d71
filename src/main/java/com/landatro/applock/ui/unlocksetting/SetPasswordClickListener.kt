/*
 * Handles clicks on the set-password screen, choosing what to do by an action code fixed at
 * construction. Code 0 opens the lock-type sheet, and 1 returns to the first entry step. Code 2
 * either moves on to the confirming step or saves the confirmed secret and finishes with
 * RESULT_OK. Codes 3, 4 and 5 add knock taps 1 to 3, and any other code adds tap 4. All the state
 * read and changed here lives on the activity.
 */
package com.landatro.applock.ui.unlocksetting

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.landatro.applock.ui.apps.SelectLockBottomSheet

class SetPasswordClickListener(private val activity: SetPasswordActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val lockType = activity.lockType
                // The sheet reports the chosen type back to the activity through
                // SetPasswordLockTypeListener.
                val onLockSelected = SetPasswordLockTypeListener(activity)
                val args = Bundle()
                val bottomSheet = SelectLockBottomSheet()
                args.putInt("ARG_SELECTED_LOCK_TYPE", lockType)
                bottomSheet.arguments = args
                bottomSheet.onLockSelected = onLockSelected
                bottomSheet.show(activity.supportFragmentManager, "SelectLockBottomSheet")
            }
            1 -> {
                // Guarded so that tapping while already on step 1 does not run updateUi again.
                if (activity.step != 1) {
                    activity.step = 1
                    activity.updateUi()
                }
            }
            2 -> {
                when (activity.lockType) {
                    1 -> {
                        // Step 1 only moves on to confirmation and hides Next; return skips the
                        // save and finish below.
                        if (activity.step == 1) {
                            activity.step = 2
                            activity.updateUi()
                            activity.binding.btnNext.visibility = View.INVISIBLE
                            return
                        } else {
                            // Next is shown on step 2 only after the confirming entry matched
                            // passwordBuffer, so this is the confirmed passcode.
                            activity.prefs.setPasscode(activity.passwordBuffer)
                            // Reset the password display options for the new password
                            val hidePrefs = activity.prefs
                            // Each flag goes through the prefs editor and is committed on its own;
                            // a null editor skips the write.
                            hidePrefs.editor?.putBoolean("HIDE_KEYBOARD_FINGERPRINT", false)
                            hidePrefs.editor?.commit()
                            val visiblePrefs = activity.prefs
                            visiblePrefs.editor?.putBoolean("MAKE_PASSWORD_VISIBLE", true)
                            visiblePrefs.editor?.commit()
                            val randomPrefs = activity.prefs
                            randomPrefs.editor?.putBoolean("RANDOM_PASSWORD", false)
                            randomPrefs.editor?.commit()
                            activity.prefs.setPasswordType(1)
                        }
                    }
                    2 -> {
                        if (activity.step == 1) {
                            activity.step = 2
                            activity.updateUi()
                            activity.binding.btnNext.visibility = View.INVISIBLE
                            return
                        } else {
                            activity.prefs.setPasscode(activity.patternBuffer)
                            activity.prefs.setPasswordType(2)
                        }
                    }
                    3 -> {
                        if (activity.step == 1) {
                            // Knock entry clears the first sequence from enteredCode and the
                            // flexbox before the confirming sequence is tapped.
                            activity.enteredCode = ""
                            activity.binding.flexbox.removeAllViews()
                            activity.step = 2
                            activity.updateUi()
                            activity.binding.btnNext.visibility = View.INVISIBLE
                            return
                        } else {
                            activity.prefs.setPasscode(activity.firstEntry)
                            activity.prefs.setPasswordType(3)
                        }
                    }
                    else -> return
                }
                // Reached only after a step-2 save for types 1 to 3; other lock types return
                // without a result.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            3 -> activity.addKnockCode(1)
            4 -> activity.addKnockCode(2)
            5 -> activity.addKnockCode(3)
            else -> activity.addKnockCode(4)
        }
    }
}
