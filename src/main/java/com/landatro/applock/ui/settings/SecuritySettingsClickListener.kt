/*
 * Handles the security settings buttons by actionId: 0 saves a question and an answer, 1 saves a
 * recovery email, and any other value goes back. Both save paths stop with an error toast when a
 * field is empty, and confirm with the saved toast after writing.
 */
package com.landatro.applock.ui.settings

import android.view.View

import com.landatro.applock.R

class SecuritySettingsClickListener(
    private val activity: SecuritySettingsActivity,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                // The question comes from phoneInput and the answer from nameInput. Emptiness is
                // tested on the untrimmed text, while the stored values are trimmed; for example,
                // "  a " is saved as "a".
                if (activity.binding.phoneInput.text.toString().isEmpty()) {
                    activity.showToast(activity.getString(R.string.enter_security_que_error))
                } else if (activity.binding.nameInput.text.toString().isEmpty()) {
                    activity.showToast(activity.getString(R.string.enter_security_ans_error))
                } else {
                    val questionPrefs = activity.prefs
                    val question = activity.binding.phoneInput.text.toString().trim()
                    questionPrefs.editor?.putString("SECURITY_QUESTION", question)
                    questionPrefs.editor?.commit()
                    val answerPrefs = activity.prefs
                    val answer = activity.binding.nameInput.text.toString().trim()
                    answerPrefs.editor?.putString("SECURITY_ANSWER", answer)
                    answerPrefs.editor?.commit()
                    activity.showToast(activity.getString(R.string.saved))
                }
            }
            1 -> {
                if (activity.binding.emailInput.text.toString().isEmpty()) {
                    activity.showToast(activity.getString(R.string.enter_email))
                } else {
                    // The email goes through setSecurityEmail rather than a direct editor write,
                    // and is trimmed the same way.
                    activity.prefs.setSecurityEmail(activity.binding.emailInput.text.toString().trim())
                    activity.showToast(activity.getString(R.string.saved))
                }
            }
            else -> {
                activity.onBackPressed()
            }
        }
    }
}
