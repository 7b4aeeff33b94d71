package com.landatro.applock.ui.advance

import com.landatro.applock.MyApplication

/**
 * Attached as a success listener, so it runs only after the Firestore write completes.
 */
class ShowAlertOnSuccessAction : (Void?) -> Unit {

    override fun invoke(arg1: Void?) {
        MyApplication.getInstance().onUserSignedIn()
    }
}
