/*
 * Adapts a function into a Tasks success listener, passing each result to it; both kind values
 * invoke it the same way.
 */
package com.landatro.applock.ui.intro

import com.google.android.gms.tasks.OnSuccessListener

class ForwardingSuccessListener(
    val kind: Int,
    val function: (Any?) -> Unit
) : OnSuccessListener<Any?> {
    override fun onSuccess(x: Any?) {
        if (kind == 0) {
            function(x)
        } else {
            function(x)
        }
    }
}
