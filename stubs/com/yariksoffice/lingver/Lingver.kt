// Stand-in for Lingver (com.yariksoffice:lingver, not served on Maven Central): keeps the chosen
// language in its own SharedPreferences and applies it as the locale of the process, the
// application and the given context.
package com.yariksoffice.lingver

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import java.util.Locale

class Lingver private constructor(private val application: Application, private val defaultLocale: Locale) {

    private val prefs = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getLocale(): Locale {
        val language = prefs.getString(KEY_LANGUAGE, null) ?: return defaultLocale
        return Locale(language, prefs.getString(KEY_COUNTRY, "") ?: "", prefs.getString(KEY_VARIANT, "") ?: "")
    }

    fun getLanguage(): String = getLocale().language

    /** A null language (none chosen yet) applies the default locale. */
    @JvmOverloads
    fun setLocale(context: Context, language: String?, country: String = "", variant: String = "") {
        // Lingver's own setLocale takes only a non-null language, while this stub also accepts
        // null.
        setLocale(context, if (language == null) defaultLocale else Locale(language, country, variant))
    }

    fun setLocale(context: Context, locale: Locale) {
        prefs.edit()
            .putString(KEY_LANGUAGE, locale.language)
            .putString(KEY_COUNTRY, locale.country)
            .putString(KEY_VARIANT, locale.variant)
            .apply()
        apply(context, locale)
    }

    private fun apply(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        update(context, locale)
        val appContext = context.applicationContext
        if (appContext != null && appContext !== context) update(appContext, locale)
        if (application !== context && application !== appContext) update(application, locale)
    }

    @Suppress("DEPRECATION")
    private fun update(context: Context, locale: Locale) {
        val resources = context.resources
        val config = Configuration(resources.configuration)
        if (config.locale == locale) return
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    companion object {
        private const val PREFS_NAME = "lingver_preference"
        private const val KEY_LANGUAGE = "language_key"
        private const val KEY_COUNTRY = "country_key"
        private const val KEY_VARIANT = "variant_key"

        private var instance: Lingver? = null

        @JvmStatic
        fun getInstance(): Lingver =
            instance ?: throw IllegalStateException("Lingver should be initialized first")

        /** The default language is used until a language is set; the stored one is applied at once. */
        @JvmStatic
        fun init(application: Application, defaultLanguage: String): Lingver {
            val lingver = Lingver(application, Locale(defaultLanguage))
            // A second init here replaces the instance, whereas Lingver's init throws
            // IllegalStateException once it is already initialized.
            instance = lingver
            lingver.apply(application, lingver.getLocale())
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
                    lingver.apply(activity, lingver.getLocale())
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
            return lingver
        }
    }
}
