// Stand-in for Firebase Crashlytics' CrashlyticsReport.Session.Event.
package crashreport

abstract class Event
