package com.landatro.applock.ui.settings

import androidx.activity.result.a_2
import androidx.activity.result.b_2

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException

import K3.k_2

class GoogleSignInResultCallback(
    private val activity: SettingsActivity
) : b_2 {
    override fun e(result: Any?) {
        val activityResult = (result as a_2)
        try {
            val task = c6.d_2.o(activityResult.b)
            val account = task.getResult(ApiException::class.java)!! as GoogleSignInAccount
            val idToken = account.c
            val credential = k_2(idToken, null)
            activity.auth.e(credential).addOnCompleteListener(activity, FirebaseAuthCompleteListener(activity))
        } catch (e: ApiException) {
        }
    }
}
