/*
 * Adapts a success listener to a callback. actionId 0 routes the result through
 * SettingsActivityGoogleSignInLauncher111.dispatch, and any other id invokes the callback
 * directly, as FirebaseAuthCompleteListener does with 1.
 */
package com.landatro.applock.ui.settings

import com.google.android.gms.tasks.OnSuccessListener

class SuccessDispatcher(
    private val actionId: Int,
    private val callback: (Any?) -> Unit
) : OnSuccessListener<Any> {
    override fun onSuccess(result: Any?) {
        when (actionId) {
            0 -> {
                SettingsActivityGoogleSignInLauncher111.dispatch(callback, result)
            }
            else -> {
                callback.invoke(result)
            }
        }
    }
}
