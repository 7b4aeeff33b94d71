/*
 * Drives a TimerDialogSheet once per second, writing the whole seconds left to its caption and
 * progress bar, then runs onFinished and dismisses the sheet if it is still added.
 */
package com.landatro.applock.ui.dialogs

import android.os.CountDownTimer

import com.landatro.applock.utils.CommonUtils

class DialogCountdownTimer(
    private val sheet: TimerDialogSheet,
    sec: Long
) : CountDownTimer(sec, 1000) {


    override fun onTick(millisUntilFinished: Long) {

        // Integer division floors, so 9500 ms left shows as "09" and progress 9.
        val sec = millisUntilFinished / 1000
        if (sec < 10) {
            sheet.binding.captionText.text =
                "0$sec"
        } else {
            sheet.binding.captionText.text =
                "$sec"
        }
        sheet.binding.progressIndicator.progress =
            CommonUtils.toInt(sec)
    }

    override fun onFinish() {
        if (sheet.isAdded) {
            sheet.onFinished?.invoke()
            sheet.dismiss()
        }
    }

}
