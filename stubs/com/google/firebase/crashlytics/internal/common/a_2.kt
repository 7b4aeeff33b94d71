// Stand-in for Firebase Crashlytics' AppData (the app's identity passed to report capture).
package com.google.firebase.crashlytics.internal.common

class a_2
