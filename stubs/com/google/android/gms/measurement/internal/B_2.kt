// Stand-in for the merged class the code names com.google.android.gms.measurement.internal.B_2
// (Firebase Analytics internals, not served on Maven Central); callers use only h, which is
// universal_adapter's Resource.success.
package com.google.android.gms.measurement.internal

import com.yogeshpaliyal.universal_adapter.utils.Status
import state.SelectionState

object B_2 {
    @JvmStatic
    fun <T> h(data: T?): SelectionState<T> = SelectionState(Status.SUCCESS, data, null)
}
