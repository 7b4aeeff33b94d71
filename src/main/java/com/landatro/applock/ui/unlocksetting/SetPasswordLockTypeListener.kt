/*
 * Stores the chosen lock type, returns the screen to step 1 and redraws it.
 */
package com.landatro.applock.ui.unlocksetting

class SetPasswordLockTypeListener(private val activity: SetPasswordActivity) : (Int) -> Unit {

    override operator fun invoke(arg: Int) {
        activity.lockType = arg
        activity.step = 1
        activity.updateUi()
    }
}
