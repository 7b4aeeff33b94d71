package com.landatro.applock.ui.settings

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.E_2
import com.google.firebase.firestore.h_2
import com.google.firebase.firestore.i_2
import com.landatro.applock.MyApplication
import com.landatro.applock.utils.CommonUtils
import com.landatro.applock.worker.UploadIntruderImagesWorker

/**
 * Runs when the signed-in user's document has been read: a missing document is created (remote
 * features off), the account's e-mail becomes the security e-mail, pending intruder photos are
 * uploaded and the settings screen shows the account.
 */
internal class SettingsActivityGoogleSignInLauncher111(
    private val user: FirebaseUser,
    private val documentRef: h_2,
    private val activity: SettingsActivity
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val snapshot = result as i_2?
        if (snapshot == null || !snapshot.a()) {
            documentRef.d(
                hashMapOf(
                    "email" to user.email,
                    "name" to user.displayName,
                    "photo" to CommonUtils.toStringSafe(user.photoUrl),
                    "takePicture" to false,
                    "findMyDevice" to false,
                    "lastRemoteCaptureTime" to 0
                ), E_2.c
            ).addOnSuccessListener { MyApplication.adLock.onUserReady() }
        } else {
            MyApplication.adLock.onUserReady()
        }
        activity.prefs.setSecurityEmail(CommonUtils.toStringSafe(user.email))
        WorkManager.getInstance(activity).enqueueUniqueWork(
            "UPLOAD_IMAGES", ExistingWorkPolicy.APPEND_OR_REPLACE,
            OneTimeWorkRequest.Builder(UploadIntruderImagesWorker::class.java).build()
        )
        activity.refreshAccount()
    }

    companion object {
        /** Hands a success result on to its callback. */
        @JvmStatic
        fun dispatch(callback: (Any?) -> Unit, result: Any?) = callback(result)
    }
}
