/*
 * Handles the verification screen's actions by actionId: 0 checks a typed answer against the saved
 * one, 1 runs a setup step on an IO coroutine, 2 opens a biometric prompt handled by
 * BiometricAuthCallback, and any other value goes back. A correct answer and a biometric success
 * both lead to the same verified toast and loadAd step.
 */
package com.landatro.applock.ui.settings

import android.view.View
import android.widget.Toast

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.landatro.applock.R
import com.landatro.applock.utils.CommonUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SecurityVerificationClickListener(
    private val activity: SecurityVerificationActivity,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                // The toast text is chosen as a value. Empty input picks the missing-answer
                // message and a mismatch picks the wrong-answer message. A match returns early, so
                // no error toast follows.
                val messageId = if (activity.binding.phoneInput.text.toString().isEmpty()) {
                    R.string.enter_security_ans_error
                } else {
                    val answer = activity.binding.phoneInput.text.toString().trim()
                    // Both sides are trimmed before comparing, so " Blue " matches a saved "Blue".
                    // The comparison is case-sensitive.
                    val savedAnswer = CommonUtils.toStringSafe(
                        activity.prefs.preferences?.getString("SECURITY_ANSWER", "")
                    ).trim()
                    if (answer == savedAnswer) {
                        val que = activity.getString(R.string.security_verified)
                        val toast = Toast.makeText(activity, que, Toast.LENGTH_SHORT)
                        toast.show()
                        activity.loadAd(SecurityVerificationActivityResetPassword1(activity))
                        return
                    }
                    R.string.cs_wrong_ans
                }

                val que = activity.getString(messageId)
                val toast = Toast.makeText(activity, que, Toast.LENGTH_SHORT)
                toast.show()
            }
            1 -> {
                // The setup step runs on Dispatchers.IO inside the activity's lifecycle scope, so
                // it is cancelled when the activity is destroyed.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    SecurityVerificationActivitySetupListener21(activity)(this)
                }
            }
            2 -> {
                val executor = ContextCompat.getMainExecutor(activity)
                // The executor and prompt are stored on the activity. Each tap replaces the
                // previous prompt instance before authenticate is called.
                activity.executor = executor
                activity.biometricPrompt = BiometricPrompt(
                    activity,
                    executor,
                    BiometricAuthCallback(activity)
                )

                val promptInfo = BiometricPrompt.PromptInfo.Builder().apply {
                    setTitle(activity.getString(R.string.biometric_login))
                    setSubtitle(activity.getString(R.string.login_message))
                    setNegativeButtonText(activity.getString(R.string.cancel))
                    setAllowedAuthenticators(0xFF)
                    setDescription(activity.getString(R.string.reset))
                }.build()

                activity.biometricPrompt.authenticate(promptInfo)
            }
            else -> {
                activity.onBackPressed()
            }
        }
    }
}
