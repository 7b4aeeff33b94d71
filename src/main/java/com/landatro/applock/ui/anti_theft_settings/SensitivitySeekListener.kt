package com.landatro.applock.ui.anti_theft_settings

import android.widget.SeekBar
import com.landatro.applock.R
import com.landatro.applock.utils.putPrefInt
import com.landatro.applock.utils.toInt

class SensitivitySeekListener (val activity: AntiTheftSettingsActivity)  : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

        // The label follows every change; initViews sets it for the restored value.
        activity.binding.thirdText.text = String.format(activity.getString(R.string.sensitivity_selected),seekBar?.progress.toInt())
        // Only the user's changes are stored, so a restored value is not written back.
        if (fromUser)
            activity.putPrefInt("ANTI_MOTION_SENSITIVITY",seekBar?.progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
