/*
 * Buttons on the anti-theft screen: key 0 closes the screen; any other key opens the tone picker.
 */
package com.landatro.applock.ui.anti_theft_settings

import android.view.View

class AntiTheftClickListener (val activity: AntiTheftSettingsActivity, val key: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(key){
            0 -> activity.onBackPressed()
            1 -> activity.showTonesSheet()
            else -> activity.showTonesSheet()
        }
    }
}
