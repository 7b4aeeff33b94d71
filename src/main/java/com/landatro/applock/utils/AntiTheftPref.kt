package com.landatro.applock.utils

import android.content.Context
import android.content.SharedPreferences
import app.model2.AntiTheftSettings
import com.google.gson.Gson

class AntiTheftPref(defaultSettings: AntiTheftSettings, private val context: Context?, prefs: SharedPreferences) :
    SharedPreferencesLiveData<AntiTheftSettings>(prefs, "ANTI_THEFT", defaultSettings) {
    private val type: Class<AntiTheftSettings> = AntiTheftSettings::class.java
    override fun readValue(defaultValue: AntiTheftSettings?, key: String): AntiTheftSettings? {
        // A missing key gives "", which Gson turns into null, so defaultValue is used. Malformed
        // JSON throws instead of falling back. This also runs from the superclass constructor,
        // before this class's fields are set, so it reads only the superclass's preferences.
        return Gson()
            .fromJson(
                preferences?.getString(key, "") ?: "",
                AntiTheftSettings::class.java
            ) ?: defaultValue
    }

}
