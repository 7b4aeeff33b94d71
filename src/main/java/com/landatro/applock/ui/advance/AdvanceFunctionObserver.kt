/*
 * Wraps a function as a lifecycle Observer and forwards each value to it. As a FunctionAdapter, it
 * compares equal to, and hashes like, any observer wrapping the same function, so equality lookups
 * treat the two as one observer.
 */
package com.landatro.applock.ui.advance

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class AdvanceFunctionObserver(
    private val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        var result = false
        // Any Observer that is also a FunctionAdapter qualifies, not only this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            val delegateBoolRes = callback == other.getFunctionDelegate()
            result = delegateBoolRes
        }
        return result
    }

    override fun hashCode(): kotlin.Int {
        return callback.hashCode()
    }
}
