/*
 * Posted work that refreshes a fragment's empty state, chosen by the action code.
 */
package com.landatro.applock.ui.apps

import android.view.View
import com.landatro.applock.R

class AppsRunnable(private val fragment: AppsFragment, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> AppsFragment.refreshEmptyState(fragment)
            else -> {
                // The "no apps" panel is visible only while the adapter's current list has no
                // items.
                fragment.binding.llNoApps.visibility = if (fragment.adapter.currentList.isEmpty()) View.VISIBLE else View.GONE
                fragment.binding.appTitle.text = fragment.getString(if (fragment.lockedTab) R.string.lbl_empty_locks else R.string.lbl_empty_apps)
            }
        }
    }
}
