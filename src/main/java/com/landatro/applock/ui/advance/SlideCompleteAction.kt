package com.landatro.applock.ui.advance

/**
 * The preference is read back from the slider after the call, so it stores whatever state the
 * slider now holds.
 */
class SlideCompleteAction(private val fragment: AdvanceFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.controlSliderActivation.run {
            setReversed(!g0)
            fragment.prefs.intruderAlert =
                fragment.binding.controlSliderActivation.g0
        }
    }
}
