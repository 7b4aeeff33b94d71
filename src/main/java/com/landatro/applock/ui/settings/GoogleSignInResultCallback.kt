/*
 * Turns the result of the sign-in launch into an auth request. It reads the account from the
 * returned intent data, builds a credential from its ID token and passes it to activity.auth.e,
 * where FirebaseAuthCompleteListener handles completion.
 */
package com.landatro.applock.ui.settings

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException

import K3.k_2

class GoogleSignInResultCallback(
    private val activity: SettingsActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val activityResult = result
        try {
            val task = c6.d_2.o(activityResult.data)
            // getResult rethrows a failed sign-in as ApiException, which the catch below absorbs,
            // so no auth request is made.
            val account = task.getResult(ApiException::class.java)!! as GoogleSignInAccount
            val idToken = account.idToken
            val credential = k_2(idToken, null)
            activity.auth.e(credential).addOnCompleteListener(activity, FirebaseAuthCompleteListener(activity))
        } catch (e: ApiException) {
        }
    }
}
