/*
 * Assembles the settings screen's row lists from string and drawable resources. The general and
 * extra lists go into their own LiveData for the screen to observe. The security list is handed,
 * with this view model, to a coroutine body. Each get* method builds a fresh list on every call,
 * so calling it again republishes current state. Only the general list reads live state: power
 * saving from AppPrefs and device-admin status from DevicePolicyManager. Ids are unique only
 * within one list: 6, 7 and 8 appear in both the general and extra lists, and 1 and 2 in both the
 * general and security lists, so a click handler must know which list a row came from.
 */
package com.landatro.applock.ui.settings

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.model2.SettingsData

import com.landatro.applock.R
import com.landatro.applock.service.AdminReceiver
import com.landatro.applock.utils.AppPrefs

import kotlinx.coroutines.launch

/**
 * Builds the rows for the settings screen: the general, security and extra lists.
 */
class SettingsViewModel : ViewModel() {

    /**
     * Within this class, written only by getGeneralSetting and read through both generalSettings
     * and generalStore.
     */
    private val _generalSettings = MutableLiveData<List<SettingsData>>()
    val generalSettings: MutableLiveData<List<SettingsData>> = _generalSettings

    /**
     * Filled synchronously by getExtraSettings, unlike the general list.
     */
    private val _extraSettings = MutableLiveData<List<SettingsData>>()
    val extraSettings: MutableLiveData<List<SettingsData>> = _extraSettings

    private val _advancedSettings = MutableLiveData<List<SettingsData>>()
    val advancedSettings: MutableLiveData<List<SettingsData>> = _advancedSettings

    /**
     * Builds five rows in display order: change PIN (8), theme (7), power saving (1), device admin
     * (2) and backup (6). Only rows 1 and 2 are checkable, and their checked state is read on each
     * call rather than cached. Calling this again after the user toggles power saving or returns
     * from granting admin refreshes both switches.
     */
    fun getGeneralSetting(context: Context) {
        val settingList = arrayListOf<SettingsData>()
        val appPrefs = AppPrefs(context)
        settingList.add(
            SettingsData(
                id = 8,
                icon = R.drawable.ic_change_pin,
                titleRes = context.getString(R.string.change_pin),
                description = context.getString(R.string.change_pin_desc),
                isCheckable = false
            )
        )
        settingList.add(
            SettingsData(
                id = 7,
                icon = R.drawable.ic_change_theme,
                titleRes = context.getString(R.string.change_theme),
                description = context.getString(R.string.change_theme_desc),
                isCheckable = false
            )
        )
        // Comparing with true means any other result, including null if the getter can return one,
        // leaves the switch off.
        val isPowerSavingAllowed = appPrefs.getPowerSavingAllowed() == true
        settingList.add(
            SettingsData(
                id = 1,
                titleRes = context.getString(R.string.enable_power_saving),
                description = context.getString(R.string.enable_power_saving_desc),
                icon = R.drawable.ic_power_saving,
                isCheckable = true,
                isChecked = isPowerSavingAllowed
            )
        )
        // The cast throws if the service lookup does not return a DevicePolicyManager.
        val devicePolicyManager =
            context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        // True only while this app's AdminReceiver is an active device admin; a revoke made in
        // system settings shows up only on the next call.
        val isDeviceAdminGranted =
            devicePolicyManager.isAdminActive(ComponentName(context, AdminReceiver::class.java))
        settingList.add(
            SettingsData(
                id = 2,
                titleRes = context.getString(R.string.device_admin),
                description = context.getString(R.string.device_admin_desc),
                icon = R.drawable.ic_admin,
                isCheckable = true,
                isChecked = isDeviceAdminGranted
            )
        )
        settingList.add(
            SettingsData(
                id = 6,
                icon = R.drawable.ic_backup,
                titleRes = context.getString(R.string.backup_settings),
                description = context.getString(R.string.backup_settings_description),
                isCheckable = false
            )
        )
        // viewModelScope runs on the main dispatcher, which assigning LiveData.value requires;
        // called from the main thread, the value is set before launch returns.
        viewModelScope.launch {
            _generalSettings.value = settingList
        }
    }


    /** The general rows under the name the coroutine body uses. */
    val generalStore: MutableLiveData<List<SettingsData>> get() = _generalSettings

    /** The security rows (ids 1–6, opened by SettingsNavigationHandler). */
    val securityStore = MutableLiveData<List<SettingsData>>()

    /**
     * Builds six fixed, non-checkable rows with ids 1 to 6 in order, then invokes
     * SettingsViewModelGetSecuritySettings1 with the launched coroutine's scope.
     */
    fun getSecuritySettings(context: Context) {
        val rows = arrayListOf(
            SettingsData(1, R.drawable.ic_round_password_24, context.getString(R.string.settings_unlock),
                context.getString(R.string.settings_unlock_desc), false),
            SettingsData(2, R.drawable.ic_security_black, context.getString(R.string.setting_security),
                context.getString(R.string.settings_security_desc), false),
            SettingsData(3, R.drawable.ic_fingerprint_black_24dp, context.getString(R.string.fingerprints),
                context.getString(R.string.settings_fingerprints_desc), false),
            SettingsData(4, R.drawable.ic_intruder_picture, context.getString(R.string.intruder_selfie),
                context.getString(R.string.settings_intruder_desc), false),
            SettingsData(5, R.drawable.ic_launcher_1, context.getString(R.string.icon_camouflage),
                context.getString(R.string.settings_camouflage_desc), false),
            SettingsData(6, R.drawable.lock_theme_default, context.getString(R.string.lock_cover),
                context.getString(R.string.settings_lock_cover_desc), false)
        )
        viewModelScope.launch { SettingsViewModelGetSecuritySettings1(this@SettingsViewModel, rows)(this) }
    }

    /** The extra rows (ids 6–8, handled by SettingsItemActionHandler). */
    fun getExtraSettings(context: Context) {
        // Assigns value directly, so this must be called on the main thread, or LiveData throws.
        _extraSettings.value = listOf(
            SettingsData(6, R.drawable.ic_apps_black_24dp, context.getString(R.string.settings_share),
                context.getString(R.string.settings_share_desc), false),
            SettingsData(7, R.drawable.ic_find_location, context.getString(R.string.settings_web),
                context.getString(R.string.settings_web_desc), false),
            SettingsData(8, R.drawable.ic_baseline_android_24, context.getString(R.string.settings_language),
                context.getString(R.string.settings_language_desc), false)
        )
    }
}
