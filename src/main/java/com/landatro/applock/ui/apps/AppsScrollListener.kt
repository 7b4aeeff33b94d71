/*
 * Hides one view when the user scrolls down.
 */
package com.landatro.applock.ui.apps

import android.view.View

class AppsScrollListener(private val fragment: AppsFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Only a downward scroll (scrollY rising) hides the view, and nothing here shows it again.
        if (scrollY > oldScrollY) {
            fragment.binding.hideOnScrollView.visibility = View.GONE
        }
    }
}
