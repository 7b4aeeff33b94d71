// Stand-in for Firebase Crashlytics' CrashlyticsReport.Session.Event.Log.
package crashreport

class EventLog(val content: String)
