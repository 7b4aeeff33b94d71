/*
 * Handles clicks on one fragment's buttons, with the action code passed at construction choosing
 * the behaviour: 0 opens the battery-optimization exemption screen, 1 sets tab mode 2 and any
 * other value sets tab mode 1.
 */
package com.landatro.applock.ui.apps

import android.view.View
import com.landatro.applock.utils.BatteryOptimizationUtils

class AppsClickListener(private val fragment: AppsFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val intent = fragment.context?.let { BatteryOptimizationUtils.getIgnoreBatteryOptimizationsIntent(it) }
                try {
                    if (intent != null) {
                        // 12345 is the request code the fragment gets back in its activity result.
                        fragment.startActivityForResult(intent, 12345)
                    }
                } catch (e: Exception) {
                }
            }
            1 -> fragment.setTabMode(2)
            else -> fragment.setTabMode(1)
        }
    }
}
