/*
 * Completes sign-in for the given Firebase user from a result it is handed: it may write a
 * starting record to userRef, queues the intruder-image upload, stores the email, turns the
 * intruder alert on and refreshes the fragment.
 */
package com.landatro.applock.ui.advance

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.landatro.applock.MyApplication
import com.landatro.applock.utils.CommonUtils
import com.landatro.applock.worker.UploadIntruderImagesWorker
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.E_2
import com.google.firebase.firestore.h_2
import com.google.firebase.firestore.i_2

class SignInResultHandler(
    private val user: FirebaseUser,
    private val userRef: h_2,
    private val fragment: AdvanceFragment,
) : (Any?) -> Unit {

    override fun invoke(arg1: Any?) {
        // When a() on the result is false, writes the starting record with E_2.c and calls
        // onUserSignedIn only after the write succeeds; otherwise it calls onUserSignedIn at once.
        if (!(arg1 as i_2).a()) {

            val map = hashMapOf(
                Pair("email", user.email),
                Pair("name", user.displayName),
                Pair("photo", CommonUtils.toStringSafe(user.photoUrl)),
                Pair("takePicture", false),
                Pair("findMyDevice", false),
                Pair("lastRemoteCaptureTime", 0)
            )
            userRef.d(map, E_2.c).addOnSuccessListener(ShowAlertOnSuccessAction())
        } else {
            MyApplication.getInstance().onUserSignedIn()
        }

        fragment.context?.let {

            // APPEND_OR_REPLACE queues this run after a pending UPLOAD_IMAGES run, or replaces one
            // that failed or was cancelled.
            WorkManager.getInstance(it).enqueueUniqueWork(
                "UPLOAD_IMAGES",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                OneTimeWorkRequestBuilder<UploadIntruderImagesWorker>().build()
            )
        }

        // Set without waiting for the record write to finish.
        fragment.prefs.userEmail = CommonUtils.toStringSafe(user.email)
        fragment.prefs.intruderAlert = true

        fragment.updateViewState()
    }

    companion object {
        /** Hands a read's result on to the handler (AdvanceSuccessListener kind 0). */
        fun handleResult(callback: (Any?) -> Unit, result: Any?) = callback(result)
    }
}
