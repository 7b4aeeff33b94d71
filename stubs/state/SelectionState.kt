// Stand-in for universal_adapter's Resource as the merged code names it (state.SelectionState): a
// list state (a) with its data (b) and message (c). Callers read the data as b, data or items, the state as a or status.
package state

import com.yogeshpaliyal.universal_adapter.utils.Status

class SelectionState<out T>(
    @JvmField val a: Status,
    @JvmField val b: T?,
    @JvmField val c: String?,
) {
    val data: T? get() = b

    val items: T? get() = b

    val status: Status get() = a
}
