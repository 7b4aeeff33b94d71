/*
 * Copies the item's isLocked into the intruderEnabled preference, with null counting as false.
 */
package com.landatro.applock.ui.advance

import app.model2.BaseModel

class IntruderEnabledAction(
    private val fragment: AdvanceFragment,
    private val item: BaseModel,
) : () -> Unit {

    override fun invoke() {
        fragment.prefs.intruderEnabled = item.isLocked == true
    }
}
