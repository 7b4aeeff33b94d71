package com.landatro.applock.ui.settings

/**
 * Runs with the purchase result: the settings screen hides its premium card.
 */
internal class SettingsActivitySetupListener21(private val activity: SettingsActivity) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        activity.runOnUiThread { activity.refreshAccount() }
    }
}
