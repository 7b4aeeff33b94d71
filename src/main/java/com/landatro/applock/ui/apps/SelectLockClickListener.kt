/*
 * Click handler for the lock-type sheet: action 0 only dismisses, and any other action reports the
 * checked option's type through onLockSelected before dismissing.
 */
package com.landatro.applock.ui.apps

import android.view.View

class SelectLockClickListener(private val sheet: SelectLockBottomSheet, private val action: Int) : View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (action) {
            0 -> sheet.dismiss()
            else -> {
                val binding = sheet.binding
                // The mapping matches the sheet's own: thirdOption reports 1, secondOption 2 and
                // firstOption 3, and the earliest checked option wins.
                when {
                    binding.thirdOption.isChecked -> {
                        sheet.onLockSelected?.invoke(1)
                    }
                    binding.secondOption.isChecked -> {
                        sheet.onLockSelected?.invoke(2)
                    }
                    binding.firstOption.isChecked -> {
                        sheet.onLockSelected?.invoke(3)
                    }
                }
                // The sheet dismisses even when no option is checked and nothing was reported.
                sheet.dismiss()
            }
        }
    }
}
