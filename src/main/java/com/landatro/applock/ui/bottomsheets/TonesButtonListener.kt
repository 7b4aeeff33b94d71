/*
 * One click listener serves the tones sheet's buttons. When by is 0 it only dismisses the sheet.
 * Any other value confirms the selection: the single selected tone goes to the sheet's listener
 * and callback, and then the sheet closes.
 */
package com.landatro.applock.ui.bottomsheets

import android.view.View

class TonesButtonListener(private val sheet: TonesBottomSheet, val by: Int) : View.OnClickListener {
private fun `do`() {
        sheet.dismiss()
    }

    private fun `do`(v: View?) {
        // If no tone is selected, or more than one, singleOrNull yields null, so nothing is
        // reported and the sheet stays open.
        sheet.tonesLiveData.value?.items?.filter { it.selected.value == true }
            ?.singleOrNull()?.let {
                sheet.bottomSheetListener?.onSheetAction(it)
                sheet.onToneSelected?.invoke(it.name, it.path)
                sheet.dismiss()
            }
    }

    override fun onClick(v: View?) {
        when (by) {
            0 -> `do`()
            else -> `do`(v)
        }
    }
}
