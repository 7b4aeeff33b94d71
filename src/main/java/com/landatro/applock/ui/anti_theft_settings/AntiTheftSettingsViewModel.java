/*
 * Stores an AntiTheftSettings object in the preferences held by MyApplication.adLock through
 * AppUtilsKt.putPrefObject. The ViewModel keeps no state of its own.
 */
package com.landatro.applock.ui.anti_theft_settings;

import androidx.lifecycle.ViewModel;

import app.model2.AntiTheftSettings;

import com.landatro.applock.MyApplication;
import com.landatro.applock.utils.AppUtilsKt;

public final class AntiTheftSettingsViewModel extends ViewModel {
    /**
     * Saves the anti-theft settings under the "ANTI_THEFT" key.
     */
    public void saveAntiTheft(AntiTheftSettings settings) {
        AppUtilsKt.putPrefObject(MyApplication.adLock.getPreferences(), "ANTI_THEFT", settings);
    }
}
