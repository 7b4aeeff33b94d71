/*
 * Finishes the Google sign-in flow once the Firebase credential sign-in completes. On success with
 * a current user, it works on the user's document through cRef. When the result of c() succeeds
 * and its a() is false, cRef.d writes profile fields with feature flags off and a capture time of
 * 0. It then marks the user ready on adLock, saves the email, queues intruder image upload work,
 * clears the intro flag and moves to the intro slides.
 */
package com.landatro.applock.ui.intro

import android.content.Intent
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.landatro.applock.MyApplication
import com.landatro.applock.ui.setup_features.IntroSlidesActivity
import com.landatro.applock.utils.CommonUtils
import com.landatro.applock.worker.UploadIntruderImagesWorker
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.firestore.E_2

class AuthCompleteListener(val activity: IntroActivity): OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            val user = activity.auth.currentUser
            if (user != null) {
                // The user's document is keyed by uid, passed through toStringSafe.
                val cRef = c6.d_2.n().a().b(CommonUtils.toStringSafe(user.uid))
                cRef.c()
                    .addOnSuccessListener {
                        // The profile map is written only when a() is false. In that case
                        // onUserReady waits for the write to succeed; otherwise it is called at
                        // once.
                        if (!it.a()){
                            cRef.d(
                                hashMapOf(
                                    "email" to (user.email),
                                    "name" to (user.displayName),
                                    "photo" to (CommonUtils.toStringSafe(user.photoUrl)),
                                    "takePicture" to false,
                                    "findMyDevice" to false,
                                    "lastRemoteCaptureTime" to 0
                                ), E_2.c
                            )
                                .addOnSuccessListener {
                                    MyApplication.adLock.onUserReady()
                                }
                        }else{
                            MyApplication.adLock.onUserReady()
                        }
                        // This step and everything after it run right after the branch above,
                        // without waiting for the profile write.
                        activity.prefs.setSecurityEmail(CommonUtils.toStringSafe(user.email))

                        val uploadIntruderImages = OneTimeWorkRequest.Builder(
                            UploadIntruderImagesWorker::class.java
                        ).build()
                        // Because of APPEND_OR_REPLACE, the new request is appended to an
                        // unfinished UPLOAD_IMAGES chain, or replaces that chain if it failed or
                        // was cancelled.
                        WorkManager.getInstance(activity)
                            .enqueueUniqueWork(
                                "UPLOAD_IMAGES",
                                ExistingWorkPolicy.APPEND_OR_REPLACE, uploadIntruderImages
                            )

                        val prefs = activity.prefs
                        prefs.editor?.putBoolean("SHOW_INTRO", false)
                        // commit writes synchronously, so SHOW_INTRO is stored before this
                        // activity finishes.
                        prefs.editor?.commit()
                        activity.startActivity(Intent(activity,IntroSlidesActivity::class.java))
                        activity.finish()
                    }
            }
        } else {
            val exception = task.exception
            // A failed task with no exception throws IllegalStateException here; otherwise the
            // failure has no further effect.
            checkNotNull(exception)
        }
    }
}
