// Stand-in for Firebase's FirebaseApp (firebase-common, not served on Maven Central): the default app
// holds the application context it was initialised with.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {

    companion object {
        private var instance: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? {
            synchronized(this) {
                if (instance == null) {
                    instance = FirebaseApp(context.applicationContext ?: context)
                }
                return instance
            }
        }

        @JvmStatic
        fun getInstance(): FirebaseApp {
            synchronized(this) {
                return instance
                    ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process")
            }
        }
    }
}
