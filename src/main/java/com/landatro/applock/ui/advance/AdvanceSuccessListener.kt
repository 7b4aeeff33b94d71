/*
 * Adapts a function to a success listener. Kind 0 routes the value through
 * SignInResultHandler.handleResult along with the callback, and any other kind invokes the
 * callback directly.
 */
package com.landatro.applock.ui.advance

import com.google.android.gms.tasks.OnSuccessListener

class AdvanceSuccessListener(
    private val kind: Int,
    private val callback: (Any?) -> Unit
) : OnSuccessListener<Any?> {
    override fun onSuccess(documents: Any?) {
        when (kind) {
            0 -> SignInResultHandler.handleResult(callback, documents)
            else -> callback.invoke(documents)
        }
    }
}
