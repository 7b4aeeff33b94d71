package com.landatro.applock.ui.settings

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings

import com.landatro.applock.service.AdminReceiver
import com.landatro.applock.ui.themes.ThemesActivity
import com.landatro.applock.ui.unlocksetting.SetPasswordActivity

import app.model2.SettingsData

/**
 * The general rows of the settings screen (SettingsViewModel.getGeneralSetting): 8 change PIN,
 * 7 change theme, 1 power saving (the accessibility service), 2 device admin. Row 6 (backup) has
 * nothing behind it.
 */
class SettingsGeneralActionHandler(
    private val activity: SettingsActivity
) : handlers.ItemActionHandler {
    override fun onItemClick(item: SettingsData) {
        when (item.id) {
            // Update mode only while a secret exists; otherwise the first-time set-up.
            8 -> SetPasswordActivity.startSetPasswordActivity(activity, activity.prefs.passwordType != -1)
            7 -> activity.startActivity(Intent(activity, ThemesActivity::class.java))
            1 -> activity.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
            2 -> {
                val admin = ComponentName(activity, AdminReceiver::class.java)
                val devicePolicyManager =
                    activity.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
                if (devicePolicyManager.isAdminActive(admin)) {
                    devicePolicyManager.removeActiveAdmin(admin)
                    activity.refreshGeneral()
                } else {
                    activity.startActivity(
                        Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
                            .putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, admin)
                    )
                }
            }
        }
    }
}
