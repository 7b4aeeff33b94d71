// Stand-in for Firebase Crashlytics' CrashlyticsWorkers (the executors reports are written on).
package com.google.firebase.crashlytics.internal.common

class i_2
