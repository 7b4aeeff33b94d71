package com.landatro.applock.ui.settings

/**
 * Runs after a completed purchase: the settings screen hides its premium card.
 */
internal class SettingsActivitySetupListener21(private val activity: SettingsActivity) : () -> Unit {
    override fun invoke() {
        activity.runOnUiThread { activity.refreshAccount() }
    }
}
