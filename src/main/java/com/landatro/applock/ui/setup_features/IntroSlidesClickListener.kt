/*
 * Drives one button of the IntroSlidesActivity pager. The action code fixed at construction picks,
 * on each click, a forward step capped at the last page, a backward step stopped at page 0, or
 * leaving the intro for the dashboard.
 */
package com.landatro.applock.ui.setup_features

import android.content.Intent
import android.view.View
import com.landatro.applock.ui.dashboard.DashboardActivity

// action: 0 = next page, 1 = open the dashboard, anything else = previous page
class IntroSlidesClickListener(private val activity: IntroSlidesActivity, private val action: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                if (activity.binding.pager.currentItem != ((activity.mAdapter.d?.b ?: emptyList()).size - 1))
                    activity.binding.pager.currentItem = activity.binding.pager.currentItem + 1
            }
            1 -> {
                val intent = Intent(activity, DashboardActivity::class.java)
                intent.putExtra("ARG_OPEN_INTRUDERS", false)
                // The clear flags together with NEW_TASK empty the task, so back cannot return to
                // the intro, and the extra set above tells the dashboard not to open intruders.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.finish()
            }
            else -> {
                if (activity.binding.pager.currentItem != 0)
                    activity.binding.pager.currentItem = activity.binding.pager.currentItem - 1
            }
        }
    }
}
