package com.landatro.applock

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.i_2

/**
 * Watches the signed-in user's document for the "find my device" command sent from the web
 * portal: when findMyDevice turns true the phone rings (MyApplication.findMyDeviceAlert) and the
 * flag is set back to false, so one command rings once.
 */
class UserDocumentListener(private val application: MyApplication) : EventListener<i_2> {

    override fun onEvent(value: i_2?, error: FirebaseFirestoreException?) {
        if (error != null || value == null || !value.a()) return
        if (value.get("findMyDevice") == true) {
            application.findMyDeviceAlert()
            val firebaseUser = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser ?: return
            c6.d_2.n().a().b(firebaseUser.uid)
                .d(mapOf("findMyDevice" to false), com.google.firebase.firestore.E_2.c)
        }
    }
}
