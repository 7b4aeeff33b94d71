/*
 * Click handler for an AllowPermissionSheet: mode 0 only dismisses, while any other mode calls the
 * sheet's listener (if set) with onConfirm and then dismisses.
 */
package com.landatro.applock.ui.dialogs

import android.view.View

class AllowPermissionClickListener(
    private val sheet: AllowPermissionSheet,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {

        when (mode) {
            0 -> {
                sheet.dismiss()
            }

            else -> {
                sheet.listener?.onConfirm()
                sheet.dismiss()
            }
        }


    }


}
