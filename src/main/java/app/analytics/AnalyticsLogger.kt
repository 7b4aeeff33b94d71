/*
 * Sends analytics events through one FirebaseAnalytics instance kept in AnalyticsHolder and
 * created when the companion first loads. Every logging method packs its parameters into a Bundle
 * and passes it with an event name to analytics.a.zza. Feature toggles always go out as
 * Feature_Action, while screen views and generic events use the caller's name.
 */
package app.analytics

import android.os.Bundle
import app.firebase.AnalyticsHolder
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

abstract class AnalyticsLogger {
    companion object{
        val analytics: FirebaseAnalytics


        fun logFeatureToggle(featureName: String, isEnabled: Boolean) {
            val params = Bundle()
            params.putString("Feature", featureName)
            params.putBoolean("Enabled", isEnabled)
            analytics.a.zza("Feature_Action", params)
        }

        fun logScreenView(evenName: String, screenName: String) {
            val params = Bundle()
            params.putString("Screen", screenName)
            analytics.a.zza(evenName, params)
        }

        fun logEvent(evenName: String,attributes: Map<String, String>) {
            val params = Bundle()
            // Each map entry becomes a string parameter under its own key; an empty map still
            // sends the event, with no parameters.
            for ((key, value) in attributes){
                params.putString(key,value)
            }
            analytics.a.zza(evenName, params)
        }

        init {
            // lazily create the shared analytics instance
            if (AnalyticsHolder.instance == null) {
                synchronized(AnalyticsHolder.lock) {
                    // Checking again inside the lock stops two threads that both saw null from
                    // each creating an instance.
                    if (AnalyticsHolder.instance == null) {
                        AnalyticsHolder.instance =
                            FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
                    }
                }
            }
            analytics = AnalyticsHolder.instance!!
        }

        /** A screen view under an event name; the same as [logScreenView]. */
        fun logEvent(evenName: String, screenName: String) = logScreenView(evenName, screenName)

        /** A feature switched on or off; the same as [logFeatureToggle]. */
        fun logEvent(featureName: String, isEnabled: Boolean) = logFeatureToggle(featureName, isEnabled)
    }
}
