// Stand-in for universal_adapter's UniversalAdapterViewType.Content as the code names it (f_2; the
// library is not served on Maven Central): the row layout, a listener, and the bind function that
// fills a row's binding from its item and position.
package com.yogeshpaliyal.universal_adapter.adapter

import androidx.databinding.ViewDataBinding

class f_2<T>(
    val resource: Int,
    val listener: Any? = null,
    val customBindingMapping: ((itemBinding: ViewDataBinding, item: T, position: Int) -> Unit)? = null,
) {
    /** The form with the library's older listener slot (mListener) before listener. */
    constructor(
        resource: Int,
        mListener: Any?,
        listener: Any?,
        customBindingMapping: ((itemBinding: ViewDataBinding, item: T, position: Int) -> Unit)?,
    ) : this(resource, listener ?: mListener, customBindingMapping)
}
