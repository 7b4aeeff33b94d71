// Stand-in for Firebase Crashlytics' CrashlyticsReportDataCapture: keeps what a report is built from.
package com.google.firebase.crashlytics.internal.common

import android.content.Context
import app.apps.dao.StackTraceTrimmer

class r_2(
    val context: Context,
    val idManager: w_2,
    val appData: a_2,
    val trimmer: StackTraceTrimmer,
    val settings: com.google.firebase.crashlytics.internal.settings.b_2
)
