/*
 * Receives the Google sign-in activity result and takes the account from the task given by
 * c6.d_2.o. It passes the account's ID token to K3.k_2 and signs into Firebase with the result.
 * AuthCompleteListener is bound to the activity, and AuthFailureListener is attached too.
 */
package com.landatro.applock.ui.intro

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.common.api.ApiException

class GoogleSignInResultCallback(val activity: IntroActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        try {
            val task = c6.d_2.o(result.data)
            // getResult rethrows the task's ApiException, which is caught below. The !! throws if
            // the account is null, and that case is not caught.
            val account = task.getResult(ApiException::class.java)!!
            val googleCredential = K3.k_2(account.idToken, null)
            activity.auth.signInWithCredential(googleCredential)
                .addOnCompleteListener(activity, AuthCompleteListener(activity))
                .addOnFailureListener(AuthFailureListener(activity))
        } catch (e: ApiException) {
            // a failed or cancelled sign-in is ignored
        }
    }
}
