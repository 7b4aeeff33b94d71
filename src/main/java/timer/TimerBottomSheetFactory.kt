package timer

import android.os.Bundle
import com.landatro.applock.ui.dialogs.TimerDialogSheet

/**
 * Builds the countdown dialog: type 3 (anti theft) or 5 (anti motion) goes in its arguments, and
 * onFinished runs when the countdown ends.
 */
object TimerBottomSheetFactory {
    @JvmStatic
    fun newInstance(type: Int, onFinished: () -> Unit): TimerDialogSheet {
        val sheet = TimerDialogSheet()
        sheet.arguments = Bundle().apply { putInt("type", type) }
        sheet.onFinished = onFinished
        sheet.isCancelable = false
        TimerDialogSheet.instance = sheet
        return sheet
    }
}
