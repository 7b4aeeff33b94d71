/*
 * Stores the intruder attempt count chosen from the dropdown. It reads the field's text, not the
 * position, and clears the stored attempts counter, so counting starts again.
 */
package com.landatro.applock.ui.anti_theft_settings

import android.view.View
import android.widget.AdapterView
import com.landatro.applock.utils.putPrefInt
import com.landatro.applock.utils.toInt

class AttemptsItemClickListener (val activity: AntiTheftSettingsActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        val attempts = activity.binding.etAttemptsCount.text.toInt().toInt()
        activity.putPrefInt("INTRUDER_ATTEMPTS_COUNT", attempts)
        activity.putPrefInt("INTRUDER_ATTEMPTS", 0)
    }
}
