// Stand-in for universal_adapter's UniversalRecyclerAdapter.Builder as the code names it (h_2): the
// lifecycle owner, the first data, the content rows and the no-data row (loading, footer and error
// rows are taken but not shown).
package com.yogeshpaliyal.universal_adapter.adapter

import androidx.lifecycle.LifecycleOwner
import state.SelectionState

class h_2<T>(
    val lifecycleOwner: LifecycleOwner? = null,
    val data: SelectionState<List<T>?>? = null,
    val content: f_2<T>? = null,
    val loading: Any? = null,
    val loadingFooter: Any? = null,
    val noData: g_2? = null,
    val error: Any? = null,
) {
    /** The short form: owner, content rows and the optional no-data row. */
    constructor(lifecycleOwner: LifecycleOwner?, content: f_2<T>, noData: g_2? = null) :
        this(lifecycleOwner, null, content, null, null, noData)
}
