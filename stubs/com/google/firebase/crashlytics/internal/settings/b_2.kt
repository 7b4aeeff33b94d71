// Stand-in for Firebase Crashlytics' SettingsProvider; b() gives the current settings (here only the
// report-queue capacity).
package com.google.firebase.crashlytics.internal.settings

class b_2(private val settings: Settings) {
    class Settings(val queueCapacity: Int)

    fun b(): Settings = settings
}
