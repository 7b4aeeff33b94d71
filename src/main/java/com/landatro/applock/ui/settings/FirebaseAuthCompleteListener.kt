/*
 * Runs when the credential task from GoogleSignInResultCallback finishes. On success, and only
 * when activity.auth.f is non-null, it builds a document reference keyed by the text of user.b.a
 * and hands the fetch result to SettingsActivityGoogleSignInLauncher111.
 */
package com.landatro.applock.ui.settings

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import com.landatro.applock.utils.CommonUtils

class FirebaseAuthCompleteListener(
    private val activity: SettingsActivity
) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {
            activity.auth.f?.let { user ->
                // Fetch the signed-in user's document before continuing.
                val documentRef = c6.d_2.n().a().b(CommonUtils.toStringSafe((user as L3.e).b.a))
                val fetchTask = documentRef.c()
                val callback = SettingsActivityGoogleSignInLauncher111(user, documentRef, activity)
                // With action id 1, SuccessDispatcher invokes this callback directly with the
                // fetched result.
                fetchTask.addOnSuccessListener(SuccessDispatcher(1, callback))
            }
        } else {
            task.exception!!
        }
    }
}
