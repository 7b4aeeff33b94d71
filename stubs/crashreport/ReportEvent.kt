// Stand-in for Firebase Crashlytics' AutoValue_CrashlyticsReport_Session_Event (app, log and rollouts).
package crashreport

class ReportEvent(val app: Any?, val log: EventLog?, val rollouts: Rollouts?) : Event() {
    fun toBuilder(): Builder = Builder(app, log, rollouts)

    class Builder(var app: Any?, var log: EventLog?, var rollouts: Rollouts?) {
        fun build(): ReportEvent = ReportEvent(app, log, rollouts)
    }
}
