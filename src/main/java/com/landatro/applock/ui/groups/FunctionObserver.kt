/*
 * Wraps a function as a LiveData observer that passes each changed value to it, with both kind
 * values doing the same.
 */
package com.landatro.applock.ui.groups

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    val kind: Int,
    val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        if(kind == 0){
            function.invoke(value)
        }else{
            function.invoke(value)
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Any observer that is also a FunctionAdapter with an equal delegate counts as equal, which
     * matches hashCode using the function, so two wrappers around one function act as one
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        val isEqual = other is Observer<*>
                && other is FunctionAdapter
                && function == other.getFunctionDelegate()
        return isEqual
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
