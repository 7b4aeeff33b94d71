package app.firebase

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The shared FirebaseAnalytics instance, created once under lock.
 */
object AnalyticsHolder {
    @JvmField
    val lock = Any()

    @JvmField
    var instance: FirebaseAnalytics? = null
}
