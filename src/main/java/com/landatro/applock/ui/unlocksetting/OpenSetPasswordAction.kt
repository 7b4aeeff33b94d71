/*
 * Invoking this no-argument function launches SetPasswordActivity through the activity's
 * setPasswordLauncher result launcher.
 */
package com.landatro.applock.ui.unlocksetting

import android.content.Intent

internal class OpenSetPasswordAction(private val activity: UnlockSettingsActivity) : () -> Unit {
    override fun invoke() {
        activity.setPasswordLauncher.launch(Intent(activity, SetPasswordActivity::class.java))
    }
}
