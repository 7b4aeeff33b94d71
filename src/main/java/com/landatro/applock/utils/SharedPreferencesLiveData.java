/*
 * Exposes one SharedPreferences key as LiveData. Subclasses decide how the value is read; this
 * class reads it on creation and again each time the LiveData becomes active. A
 * PrefsChangeListener bound to this object is registered in onActive and removed in onInactive.
 */
package com.landatro.applock.utils;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

public abstract class SharedPreferencesLiveData<T> extends LiveData<T> {
    public final String key;
    public final T defaultValue;
    public final SharedPreferences preferences;
    public final PrefsChangeListener preferenceListener;

    public SharedPreferencesLiveData(SharedPreferences prefs, String key, T defValue) {
        this.preferences = prefs;
        this.key = key;
        this.defaultValue = defValue;
        // readValue runs from this constructor before any subclass fields are set. A subclass must
        // therefore rely only on its arguments and the three fields assigned above.
        this.setValue(this.readValue(defValue, key));
        // The listener is created after the first read, so the field is still null while readValue
        // runs in the constructor.
        this.preferenceListener = new PrefsChangeListener((SharedPreferencesLiveData) this);
    }

    public abstract T readValue(T defaultValue, String key);

    /**
     * Sets a freshly read value; called by the change listener on the main thread.
     */
    public final void updateValue(T value) {
        this.setValue(value);
    }

    @Override
    public final void onActive() {
        String key = this.key;
        // postValue queues the value for the main thread instead of setting it at once, so
        // observers receive it on a later loop pass.
        this.postValue(this.readValue(defaultValue, key));
        SharedPreferences prefs = this.preferences;
        // With null preferences, no listener is registered and the value stays whatever readValue
        // returned.
        if (prefs != null) {
            prefs.registerOnSharedPreferenceChangeListener(this.preferenceListener);
        }
    }

    @Override
    public final void onInactive() {
        SharedPreferences prefs = this.preferences;
        if (prefs != null) {
            // Unregistering stops change callbacks while no observer is active; the next onActive
            // reads the value afresh.
            prefs.unregisterOnSharedPreferenceChangeListener(this.preferenceListener);
        }
    }
}
