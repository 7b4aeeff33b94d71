/*
 * Wraps a one-argument callback as a LiveData Observer and forwards every value to it. Equality
 * and hashing come from the wrapped callback, so two wrappers around the same callback count as
 * one observer.
 */
package com.landatro.applock.ui.schedule

import androidx.lifecycle.Observer
import functions.OneArgAction
import kotlin.jvm.internal.FunctionAdapter

class LambdaObserver(private val kind: Int, private val callback: OneArgAction) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): OneArgAction = callback

    override fun onChanged(value: Any?) { callback.invoke(value) }

    /**
     * A wrapper equals any observer that also exposes a function delegate, provided both delegates
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
               callback == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = callback.hashCode()
}
