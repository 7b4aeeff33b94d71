/*
 * Failure listener for the credential sign-in; it takes no action on the exception.
 */
package com.landatro.applock.ui.intro

import com.google.android.gms.tasks.OnFailureListener

class AuthFailureListener(val activity: IntroActivity):OnFailureListener{
    override fun onFailure(exception: Exception) {
        //Do Nothing
    }

}
