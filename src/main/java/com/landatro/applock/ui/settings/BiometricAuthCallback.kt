/*
 * Handles the biometric prompt opened by SecurityVerificationClickListener. Only the w override
 * acts: it shows the verified toast and passes a SecurityVerificationActivityResetPassword1 to the
 * activity's loadAd, the same step a correct typed answer takes.
 */
package com.landatro.applock.ui.settings

import android.widget.Toast

import androidx.biometric.BiometricPrompt.AuthenticationResult

import com.landatro.applock.R

class BiometricAuthCallback(
    private val activity: SecurityVerificationActivity
) : c6.d_2() {
    override fun u(errorCode: Int, errString: CharSequence) {
        errString.toString()
    }

    override fun w(result: AuthenticationResult) {
        val que = activity.getString(R.string.security_verified)
        val toast = Toast.makeText(activity, que, Toast.LENGTH_SHORT)
        toast.show()
        activity.loadAd(SecurityVerificationActivityResetPassword1(activity))
    }

    override fun v() {
    }
}
