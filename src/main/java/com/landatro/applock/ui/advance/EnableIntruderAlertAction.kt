/*
 * Sets the fragment's intruderAlert preference to true each time it is invoked.
 */
package com.landatro.applock.ui.advance

class EnableIntruderAlertAction(
    private val fragment: AdvanceFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.prefs.intruderAlert = true
    }
}
