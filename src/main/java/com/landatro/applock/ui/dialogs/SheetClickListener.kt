/*
 * Shared click handler for two dialogs. Mode 0 treats the owner as a FakeCoverDialog, reports 2
 * through cancelCallback and dismisses; any other mode treats it as a TimerDialogSheet and
 * dismisses.
 */
package com.landatro.applock.ui.dialogs

import android.view.View
import com.landatro.applock.ui.base.BaseSimpleFragment

class SheetClickListener(
    private val owner: BaseSimpleFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if the mode and the owner's actual type do
                // not match.
                val sheet = owner  as FakeCoverDialog

                sheet.apply {
                    cancelCallback?.invoke(2)
                    dismiss()
                }
            }
            else -> {
                val sheet = owner as TimerDialogSheet
                sheet.dismiss()
            }
        }
    }
}
