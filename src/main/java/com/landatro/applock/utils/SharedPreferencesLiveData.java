package com.landatro.applock.utils;

import android.content.SharedPreferences;

import androidx.lifecycle.D_2;

/**
 * Mirrors one preferences key. Subclasses define how the value is read, given the default.
 */
public abstract class SharedPreferencesLiveData extends D_2 {
    public final String key;
    public final Object defaultValue;
    public final SharedPreferences preferences;
    public final PrefsChangeListener preferenceListener;

    public SharedPreferencesLiveData(SharedPreferences prefs, String key, Object defValue) {
        this.preferences = prefs;
        this.key = key;
        this.defaultValue = defValue;
        // This runs inside the superclass constructor. readValue therefore executes before
        // subclass fields are assigned and must not depend on them.
        this.k(this.readValue(defValue, key));
        this.preferenceListener = new PrefsChangeListener(this);
    }

    public abstract Object readValue(Object defaultValue, String key);

    @Override
    public final void g() {
        String key = this.key;
        this.i(this.readValue(defaultValue, key));
        SharedPreferences prefs = this.preferences;
        if (prefs != null) {
            prefs.registerOnSharedPreferenceChangeListener(this.preferenceListener);
        }
    }

    @Override
    public final void h() {
        SharedPreferences prefs = this.preferences;
        if (prefs != null) {
            prefs.unregisterOnSharedPreferenceChangeListener(this.preferenceListener);
        }
    }
}
