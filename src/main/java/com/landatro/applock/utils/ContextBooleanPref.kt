/*
 * Holds one boolean preference as SharedPreferencesLiveData, read by key with false as its
 * default.
 */
package com.landatro.applock.utils

import android.content.Context
import android.content.SharedPreferences

class ContextBooleanPref constructor(key: String, private val context: Context?,  prefs: SharedPreferences?) :
    SharedPreferencesLiveData<Boolean>(prefs, key, false) {
    private val defaultValue2 : Boolean = false
    override fun readValue(
        defaultValue: Boolean?,
        key: String
    ): Boolean {
        // Reads through the context rather than the given prefs; a null context gives false.
        return context?.getPrefs()?.getBoolean(key, defaultValue2) ?: defaultValue2
    }

}
