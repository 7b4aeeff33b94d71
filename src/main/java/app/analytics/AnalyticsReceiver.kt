package app.analytics

import android.os.Bundle

/**
 * Receives each logged analytics event: its parameters and its name.
 */
interface AnalyticsReceiver {
    fun onAnalyticsEvent(bundle: Bundle, name: String)
}
