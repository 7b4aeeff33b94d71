package com.landatro.applock.service

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.i_2

/**
 * Watches the signed-in user's document for the remote "take a picture" command: when takePicture
 * turns true the service takes an intruder picture (AppCheckService.timerAction), then the flag is
 * set back to false and lastRemoteCaptureTime records when it ran.
 */
class FindMyDeviceListener(private val service: AppCheckService) : EventListener<i_2> {

    override fun onEvent(value: i_2?, error: FirebaseFirestoreException?) {
        if (error != null || value == null || !value.a()) return
        if (value.get("takePicture") == true) {
            AppCheckService.timerAction?.invoke()
            val firebaseUser = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser ?: return
            c6.d_2.n().a().b(firebaseUser.uid).d(
                mapOf("takePicture" to false, "lastRemoteCaptureTime" to System.currentTimeMillis()),
                com.google.firebase.firestore.E_2.c
            )
        }
    }
}
