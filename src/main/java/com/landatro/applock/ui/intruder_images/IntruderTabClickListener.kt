/*
 * Maps a tab tap to a selection in the fragment: tab index 0 selects 1, and any other index
 * selects 2.
 */
package com.landatro.applock.ui.intruder_images

import android.view.View

class IntruderTabClickListener(
    private val fragment: IntruderImagesFragment,
    private val tabIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (tabIndex) {
            0 -> fragment.updateSelection(1)
            else -> fragment.updateSelection(2)
        }
    }
}
