/*
 * Invoking this no-argument function passes the activity and true to
 * CompositeAdapter.startSetPasswordActivity.
 */
package com.landatro.applock.ui.unlocksetting

import app.components.CompositeAdapter

internal class SetPasswordAction(private val activity: UnlockSettingsActivity) : () -> Unit {
    override fun invoke() {
        CompositeAdapter.startSetPasswordActivity(
            activity,
            true
        )
    }
}
