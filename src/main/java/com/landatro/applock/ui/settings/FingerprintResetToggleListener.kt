/*
 * Each time the switch flips, stores its new state under IS_FINGERPRINT_ALLOWED_TO_RESET and
 * commits synchronously. Nothing is written when the prefs editor is null.
 */
package com.landatro.applock.ui.settings

import android.widget.CompoundButton

class FingerprintResetToggleListener(
    private val activity: SecuritySettingsActivity
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val prefs = activity.prefs
        prefs.editor?.putBoolean("IS_FINGERPRINT_ALLOWED_TO_RESET", isChecked)
        prefs.editor?.commit()
    }
}
