/*
 * When a bottom sheet dialog is shown, clears the background drawable of the design_bottom_sheet
 * view inside the dialog's window. This leaves only the background supplied by the sheet's own
 * content.
 */
package com.landatro.applock.ui.schedule

import com.landatro.applock.R
import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog

class DialogBackgroundRemover(private val dialog: SheetDialog, private val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // Both branches do the same thing. If the window or the view is missing, the safe calls
        // skip it.
        when (kind) {
            0 -> {
                // Clear the background of the sheet container view
                (dialog.window?.findViewById<View>(R.id.design_bottom_sheet))?.background = null
            }
            else -> {
                (dialog.window?.findViewById<View>(R.id.design_bottom_sheet))?.background = null
            }
        }
    }
}
