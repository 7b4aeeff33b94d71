/*
 * Removes the background of a bottom sheet dialog's sheet view when that dialog is shown.
 */
package com.landatro.applock.ui.groups

import android.app.Dialog
import android.content.DialogInterface
import android.view.View

class DialogBackgroundRemover(dialog: com.google.android.material.bottomsheet.BottomSheetDialog): DialogInterface.OnShowListener {

    val dialog: Dialog = dialog

    /**
     * The interface argument is ignored, and nothing happens if the window or the sheet view is
     * missing.
     */
    override fun onShow(dialogInetrface: DialogInterface?) {
        (dialog.window?.findViewById(com.google.android.material.R.id.design_bottom_sheet) as? View)?.background =
            null
    }
}
