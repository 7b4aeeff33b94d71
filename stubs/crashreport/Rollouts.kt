// Stand-in for Firebase Crashlytics' CrashlyticsReport.Session.Event.RolloutsState.
package crashreport

class Rollouts(val rolloutAssignments: List<Any?>)
