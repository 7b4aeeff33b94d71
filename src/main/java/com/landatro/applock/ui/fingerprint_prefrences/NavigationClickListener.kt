/*
 * When the toolbar navigation icon is tapped, this leaves the biometrics preferences screen by
 * calling the activity's onBackPressed.
 */
package com.landatro.applock.ui.fingerprint_prefrences

import android.view.View

class NavigationClickListener(private val activity: BioMetricsPrefrencesActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        BioMetricsPrefrencesActivity.DEFAULT_VALUE.let {
            activity.onBackPressed()
        }
    }
}
