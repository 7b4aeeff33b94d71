/*
 * Runs action in a new coroutine, then waits timeInterval milliseconds, and repeats until the
 * returned Job is cancelled.
 */
package com.landatro.applock.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

fun CoroutineScope.periodicLaunch(
    action: suspend () -> Unit,
    timeInterval: Long
) = launch {
    while (isActive) {
        action.invoke()
        delay(timeInterval)
    }
}
