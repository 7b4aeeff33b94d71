/*
 * Dismisses the alert sheet it is given and does nothing else.
 */
package com.landatro.applock.ui.advance

import com.landatro.applock.ui.bottomsheets.AlertBottomSheet

class SheetDismissAction : (AlertBottomSheet) -> Unit {

    override fun invoke(arg1: AlertBottomSheet) {
        arg1.dismiss()
    }
}
