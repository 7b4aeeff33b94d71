package com.landatro.applock.api

import android.content.Context
import kotlin.coroutines.cancellation.CancellationException
import com.yogeshpaliyal.universal_adapter.utils.Status
import state.SelectionState

/**
 * Runs one API call: its result as SUCCESS, or ERROR with the exception's message (no data) when
 * the call throws.
 */
suspend fun <T> safeApiCall(context: Context, apiCall: suspend () -> T): SelectionState<T> {
    return try {
        SelectionState(Status.SUCCESS, apiCall.invoke(), null)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        SelectionState(Status.ERROR, null, e.message)
    }
}
