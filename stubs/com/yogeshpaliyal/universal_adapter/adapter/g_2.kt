// Stand-in for universal_adapter's UniversalAdapterViewType.NoData as the code names it (g_2): the
// row shown instead of the list when a successful load has no items, and its bind function, which
// gets the state's message.
package com.yogeshpaliyal.universal_adapter.adapter

import androidx.databinding.ViewDataBinding

class g_2(
    val noDataLayout: Int?,
    val customBindingMapping: ((itemBinding: ViewDataBinding, message: String?) -> Unit)? = null,
)
