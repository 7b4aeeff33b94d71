/*
 * Feeds each non-null list into AdvanceFragment's adapter after passing it through B_2.h; a null
 * emission leaves the adapter unchanged.
 */
package com.landatro.applock.ui.advance

import androidx.lifecycle.Observer
import com.google.android.gms.measurement.internal.B_2
import app.model2.BaseModel

class AdvanceListObserver(
    private val fragment: AdvanceFragment
) : Observer<List<*>?> {
    override fun onChanged(value: List<*>?) {
        if (value != null) {
            val adapter = fragment.mAdapter
            // The unchecked cast assumes every element is a BaseModel.
            adapter.c(B_2.h(value as List<BaseModel>))
        }
    }
}
