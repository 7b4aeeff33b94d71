/*
 * Observes an icon list. When a non-null value arrives, it casts the value to IconModel items,
 * passes them through B_2.h, and gives the result to the sheet adapter's c.
 */
package com.landatro.applock.ui.groups

import androidx.lifecycle.Observer
import com.google.android.gms.measurement.internal.B_2
import models.IconModel

class IconListObserver(val iconSheet: SelectIconBottomSheet) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val iconList = value as List<*>?

        iconList?.let {
            iconSheet.mAdapter.c(
                B_2.h(iconList as List<IconModel>)
            )
        }
    }

}
