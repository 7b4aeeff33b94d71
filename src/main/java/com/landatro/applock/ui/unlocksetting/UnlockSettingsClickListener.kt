/*
 * Routes clicks on the unlock settings screen: codes 0 and 1 start password setup in two variants
 * through loadAd, and any other code acts as back.
 */
package com.landatro.applock.ui.unlocksetting

import android.view.View

class UnlockSettingsClickListener(private val activity: UnlockSettingsActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(p0: View?) {
        when (action) {
            0 -> {
                // Setup continues only when showMultiplePermission returns true.
                if (activity.showMultiplePermission()) {
                    activity.loadAd(OpenSetPasswordAction(activity))
                }
            }
            1 -> {
                if (activity.showMultiplePermission()) {
                    activity.loadAd(OpenSetPasswordFromSetupAction(activity))
                }
            }
            else -> activity.onBackPressed()
        }
    }
}
