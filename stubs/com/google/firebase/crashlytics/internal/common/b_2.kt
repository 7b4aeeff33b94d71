// Stand-in for Firebase Crashlytics' CrashlyticsReportWithSessionId (a report, its session id and its file).
package com.google.firebase.crashlytics.internal.common

import crashreport.CrashReport
import java.io.File

class b_2(@JvmField val a: CrashReport, @JvmField val b: String, @JvmField val c: File)
