/*
 * Signs a fixed user in through FirebaseAuth.testUser and a Google credential, and tells the
 * application the user signed in. It then writes findMyDevice=true into that user's document in
 * the users collection. The alarm player must then be playing, and the field must read back as
 * false, so the handling rings and clears the flag.
 */
package com.landatro.applock

import android.net.Uri
import android.os.Looper
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** Find my device: the web portal sets findMyDevice on the signed-in user's document. */
@RunWith(RobolectricTestRunner::class)
class UserDocumentListenerTest {

    @Test
    fun settingFindMyDeviceOnTheUserDocumentRingsThePhoneOnce() {
        // Gives every data source empty media info, which Robolectric's MediaPlayer needs before
        // it can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        FirebaseAuth.testUser = object : FirebaseUser() {
            override fun getUid() = "uid-7"
            override fun getEmail() = "owner@example.com"
            override fun getDisplayName() = "Owner"
            override fun getPhotoUrl(): Uri? = null
        }
        FirebaseAuth.getInstance().signInWithCredential(object : AuthCredential() {
            override fun getProvider() = "google.com"
        })
        // The sign-in hook is called by hand here, before the document write it must observe.
        MyApplication.instance.onUserSignedIn()
        val doc = FirebaseFirestore.getInstance().collection("users").document("uid-7")
        doc.set(mapOf("findMyDevice" to true))
        // Idling the main looper delivers the document change to whatever the sign-in hook
        // registered.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(MyApplication.instance.alarmPlayer!!.isPlaying)
        // The read is asynchronous; the following idle completes it before result is used.
        val read = doc.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, read.result!!.get("findMyDevice"))
        // Resetting the static testUser keeps this user from leaking into later tests.
        FirebaseAuth.testUser = null
    }
}
