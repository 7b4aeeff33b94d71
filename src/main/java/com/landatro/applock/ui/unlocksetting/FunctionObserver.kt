/*
 * Wraps a one-argument action as a LiveData Observer that forwards each change to it.
 */
package com.landatro.applock.ui.unlocksetting

import functions.OneArgAction
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: OneArgAction) : Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(it: Any?) {
        function.invoke(it)
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode follow the wrapped action, so two wrappers around one action
        // match.
        return if (other is Observer<*> && other is FunctionAdapter) function == other.getFunctionDelegate() else false
    }

    override fun getFunctionDelegate() = function

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
