/*
 * Flips the activation slider's reversed flag and saves the new flag as prefs.intruderAlert.
 */
package com.landatro.applock.ui.advance

class SlideCompleteAction(private val fragment: AdvanceFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.controlSliderActivation.run {
            isReversed = !isReversed
            // Read after the flip, so the preference matches the slider.
            fragment.prefs.intruderAlert =
                fragment.binding.controlSliderActivation.isReversed
        }
    }
}
