/*
 * Reacts to the two preference switches and ties their stored values to notification access. For
 * switchOne, the value is saved and the title updated at once. Only after that, when the switch is
 * turned on without access, does a dialog offer to cancel or open settings. For switchTwo, a true
 * value is saved only when access is present; otherwise the dialog appears, and both of its
 * actions reset the value to false. Each change is logged through AnalyticsLogger first.
 */
package com.landatro.applock.ui.notification_prefrences

import app.analytics.AnalyticsLogger
import android.widget.CompoundButton
import com.landatro.applock.R
import extensions.hasNotificationPermission
import java.util.Locale

// Type 0 handles the private notification switch, any other type the save-all switch
class NotificationSwitchListener(
    private val fragment: NotificationPreferencesFragment, private val type: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        when (type) {
            0 -> {
                fragment.prefs.privateNotif = checked
                AnalyticsLogger.logFeatureToggle("Private Notification", checked)
                fragment.binding.titleView.isSelected = checked
                fragment.binding.titleView.text =
                    fragment.getString(if (checked) R.string.hide_message_content else R.string.show_message_content)

                fragment.prefs.privateNotif
                // Cancel reverts the change by unchecking switchOne, which re-enters this listener
                // with false and stores false.
                if (checked) if (!fragment.context.hasNotificationPermission()) fragment.showAlertDialog(
                    fragment.getString(R.string.enable_app_notifications),
                    fragment.getString(R.string.hide_notification_content_permission_msg),
                    fragment.getString(R.string.cancel).uppercase(Locale.ROOT),
                    fragment.getString(R.string.settings).uppercase(Locale.ROOT),
                    ToggleCancelAction(fragment),
                    ToggleSettingsAction(fragment)
                )
            }

            else -> {
                AnalyticsLogger.logFeatureToggle("saveAllNotifications", checked)
                if (checked && !fragment.context.hasNotificationPermission()) {
                    // Locale.ROOT keeps the upper-casing of the button labels independent of the
                    // device locale.
                    fragment.showAlertDialog(
                        fragment.getString(R.string.enable_app_notifications),
                        fragment.getString(R.string.hide_notification_content_permission_msg),
                        fragment.getString(R.string.cancel).uppercase(Locale.ROOT),
                        fragment.getString(R.string.settings).uppercase(Locale.ROOT),
                        SaveAllCancelAction(fragment),
                        SaveAllSettingsAction(fragment)
                    )
                } else fragment.prefs.saveAllNotifications = checked
            }
        }
    }
}
