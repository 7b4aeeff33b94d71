/*
 * Handles the two buttons of the permission sheet: action 0 finishes the host activity, and any
 * other action records that the starting permissions should not be shown again, notifies the
 * listener and closes the sheet.
 */
package com.landatro.applock.ui.apps

import android.view.View
import com.landatro.applock.ui.base.BaseActivity

class PermissionClickListener(private val sheet: MultiplePermissionBottomSheet, private val action: Int) : View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        when (action) {
            0 -> sheet.activity?.finish()
            else -> {
                // The cast requires the host activity to be a BaseActivity.
                val prefs = (sheet.activity as BaseActivity).prefs
                prefs.editor?.putBoolean("SHOW_STARTING_PERMISSIONS", false)
                // commit writes synchronously, so the flag is stored before the sheet closes.
                prefs.editor?.commit()
                sheet.listener?.unbindApp(sheet)
                sheet.dismiss()
            }
        }
    }
}
