/*
 * Sends a click to the sheet's positive callback when kind is 0, and to its negative callback for
 * every other kind.
 */
package com.landatro.applock.ui.bottomsheets

import android.view.View

class AlertButtonClickListener(private val sheet : AlertBottomSheet, private val kind : Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> sheet.onPositiveClick?.invoke(sheet)
            else ->  sheet.onNegativeClick?.invoke(sheet)
        }
    }
}
