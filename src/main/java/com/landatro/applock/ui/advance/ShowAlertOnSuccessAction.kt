/*
 * Calls onUserSignedIn on the application instance, and can be used either as a Kotlin function or
 * as a Task success listener.
 */
package com.landatro.applock.ui.advance

import com.landatro.applock.MyApplication
import com.google.android.gms.tasks.OnSuccessListener

class ShowAlertOnSuccessAction : (Void?) -> Unit, OnSuccessListener<Void?> {

    override fun invoke(arg1: Void?) {
        MyApplication.getInstance().onUserSignedIn()
    }

    override fun onSuccess(result: Void?) = invoke(result)
}
