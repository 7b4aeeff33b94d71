package com.landatro.applock.ui.settings

import android.view.View
import android.widget.Toast

import androidx.biometric.r_2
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
                val messageId = if (activity.binding.phoneInput.text.toString().isEmpty()) {
                    R.string.enter_security_ans_error
                } else {
                    val answer = activity.binding.phoneInput.text.toString().trim()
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
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    SecurityVerificationActivitySetupListener21(activity)(this)
                }
            }
            2 -> {
                val executor = ContextCompat.getMainExecutor(activity)
                activity.executor = executor
                activity.biometricPrompt = M.f_2(
                    activity,
                    executor,
                    BiometricAuthCallback(activity)
                )

                val promptInfo = r_2().apply {
                    a = activity.getString(R.string.biometric_login)
                    b = activity.getString(R.string.login_message)
                    c = activity.getString(R.string.cancel)
                    e = 0xFF
                    d = activity.getString(R.string.reset)
                }.a()

                activity.biometricPrompt.i(promptInfo)
            }
            else -> {
                activity.onBackPressed()
            }
        }
    }
}
