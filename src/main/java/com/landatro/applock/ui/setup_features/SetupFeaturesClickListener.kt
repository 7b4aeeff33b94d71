/*
 * Handles one button of SetupFeaturesActivity, where the action code picks per click between
 * opening settings, paging forward or back within bounds, or ending setup. Ending setup clears the
 * SETUP_FEATURES flag, then opens security settings and closes this screen.
 */
package com.landatro.applock.ui.setup_features

import android.content.Intent
import android.view.View
import com.landatro.applock.ui.settings.SecuritySettingsActivity
import com.landatro.applock.ui.settings.SettingsActivity

// action: 0 = settings, 1 = next page, 2 = finish setup, anything else = previous page
class SetupFeaturesClickListener(
    private val activity: SetupFeaturesActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.startActivity(Intent(activity, SettingsActivity::class.java))
            }

            1 -> {
                if (activity.binding.pager.currentItem != ((activity.mAdapter.d?.b ?: emptyList()).size - 1))
                    activity.binding.pager.currentItem = activity.binding.pager.currentItem + 1
            }
            2 -> {
                val prefs = activity.mPrefs
                prefs.editor?.putBoolean("SETUP_FEATURES", false)
                // With a null editor both calls are skipped and the flag stays unchanged.
                prefs.editor?.commit()
                activity.startActivity(Intent(activity, SecuritySettingsActivity::class.java))
                activity.finish()
            }
            else -> {
                if (activity.binding.pager.currentItem != 0) activity.binding.pager.currentItem = activity.binding.pager.currentItem - 1
            }
        }
    }
}
