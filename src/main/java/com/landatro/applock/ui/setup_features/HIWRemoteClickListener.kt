/*
 * Handles one button on the HIWRemoteActivity pager, the constructor's action code choosing per
 * click between going back, stepping pages within bounds, or finishing.
 */
package com.landatro.applock.ui.setup_features

import android.view.View

// action: 0 = back, 1 = next page, 2 = finish, anything else = previous page
class HIWRemoteClickListener(private val activity: HIWRemoteActivity, private val action: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }

            1 -> {
                // Stops on the last page; when mAdapter.d is null the bound becomes -1, so the
                // step always runs.
                if (activity.binding.pager.currentItem != ((activity.mAdapter.d?.b ?: emptyList()).size - 1))
                    activity.binding.pager.currentItem = activity.binding.pager.currentItem + 1
            }

            2 -> {
                activity.finish()
            }
            else -> {
                if (activity.binding.pager.currentItem != 0)
                    activity.binding.pager.currentItem = activity.binding.pager.currentItem - 1
            }
        }
    }
}
