/*
 * Sends click data to a view model picked by kind: 0 sets NotificationViewModel2.allApps to an
 * Int, any other sets ThemesViewModel.mutableTheme to a Boolean.
 */
package com.landatro.applock.ui.notifications

import androidx.lifecycle.ViewModel
import app.listener.ItemClickCallback
import com.landatro.applock.ui.themes.ThemesViewModel

class ForwardingObserver(val owner: ViewModel, val kind: Int) : ItemClickCallback {
    override fun onItemClick(data: Any?) {
        // Mismatched types make the cast throw.
        when (kind) {
            0 -> (owner as NotificationViewModel2).allApps.setValue(data as Int)
            else -> (owner as ThemesViewModel).mutableTheme.setValue(data as Boolean)
        }
    }

    /** The form the screen bindings call on a tab click. */
    fun accept(data: Any?) = onItemClick(data)
}
