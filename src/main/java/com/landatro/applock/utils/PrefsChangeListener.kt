/*
 * Refreshes its owner's value whenever the preference under the owner's key changes, by rereading
 * it with the owner's default.
 */
package com.landatro.applock.utils

import android.content.SharedPreferences

class PrefsChangeListener(private val owner: SharedPreferencesLiveData<Any?>) :
    SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(
        prefs: SharedPreferences?,
        key: String?
    ) {
        if (key == owner.key) {
            owner.updateValue(owner.readValue(owner.defaultValue, key!!))
        }
    }

}
