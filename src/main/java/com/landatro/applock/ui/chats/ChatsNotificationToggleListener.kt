/*
 * Reacts to the chats notification switch in ChatsFragment. It stores the new state under
 * CHATS_NOTIFICATIONS, logs it, and updates the title's selected state and its active or
 * not-active text. When the switch is turned on but notification access is missing, it opens a
 * dialog whose two actions are NotificationToggleDismissAction and NotificationSettingsAction.
 */
package com.landatro.applock.ui.chats

import app.analytics.AnalyticsLogger
import android.content.SharedPreferences
import android.widget.CompoundButton
import com.landatro.applock.R
import permissions.NotificationPermissionUtils
import java.util.Locale

class ChatsNotificationToggleListener(private val fragment: ChatsFragment) : CompoundButton.OnCheckedChangeListener {
override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        var edit: SharedPreferences.Editor? = fragment.prefs.editor
        edit?.putBoolean("CHATS_NOTIFICATIONS", isChecked)
        edit = (fragment.prefs).editor
        edit?.commit()
        // The value logged is the one read back from prefs, not isChecked itself.
        AnalyticsLogger.logFeatureToggle("Chats Notification", (fragment.prefs).chatsNotifications)

        // Both the selected state and the text of the title follow isChecked, so they always agree
        // with the switch.
        fragment.binding.title.setSelected(isChecked)
        fragment.binding.title.setText(
            fragment.getString(
                if (isChecked) {
                    R.string.active
                } else {
                    R.string.not_active
                }
            )
        )
        if (isChecked) {

                // The prompt appears only when the switch is turned on and access is missing;
                // turning it off never prompts. Both button labels are uppercased with
                // Locale.ROOT, so the casing does not change with the device language.
                if (!NotificationPermissionUtils.isNotificationAllowed(fragment.requireContext())) {
                    fragment.showAlertDialog(
                        fragment.getString(R.string.allow_continuously_listening),
                        fragment.getString(R.string.android_requires_it),
                        fragment.getString(R.string.cancel).uppercase(
                            Locale.ROOT
                        ),
                        fragment.getString(R.string.allow).uppercase(
                            Locale.ROOT
                        ),
                        NotificationToggleDismissAction(fragment),
                        NotificationSettingsAction(fragment)
                    )
                }
        }
    }
}
