// Stand-in for Firebase Analytics' FirebaseAnalytics (not served on Maven Central). Callers log
// through its field a (the measurement client), whose zza(name, params) records one event; here
// the event goes to the Android log.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor(@JvmField val a: Client) {

    class Client {
        fun zza(name: String, params: Bundle?) {
            Log.i("FA", "Logging event: name=$name, params=$params")
        }
    }

    object Event {
        const val SCREEN_VIEW = "screen_view"
    }

    companion object {
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics {
            synchronized(this) {
                return instance ?: FirebaseAnalytics(Client()).also { instance = it }
            }
        }
    }
}
