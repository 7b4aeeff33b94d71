/*
 * Invoking it opens the password-setting screen with its flag set to true, then finishes the
 * verification activity.
 */
package com.landatro.applock.ui.settings

import com.landatro.applock.ui.unlocksetting.SetPasswordActivity.Companion.startSetPasswordActivity

internal class ResetPasswordAction(private val activity : SecurityVerificationActivity)  : Function0<Unit> {

    override fun invoke() {
        startSetPasswordActivity(activity, true)
        activity.finish()
    }
}
