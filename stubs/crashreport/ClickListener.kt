// Stand-in for Firebase Crashlytics' CrashlyticsReport.CustomAttribute (a key and its value).
package crashreport

class ClickListener(val key: String, val value: String)
