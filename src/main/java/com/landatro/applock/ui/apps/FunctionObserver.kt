/*
 * Wraps a function as a LiveData Observer and uses the wrapped function for equality and hashing.
 */
package com.landatro.applock.ui.apps

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers around the same function compare equal and hash alike, which keeps equals
     * consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
                other is Observer<*> &&
                other is FunctionAdapter &&
                this.getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
}
