// Stand-in for Firebase Crashlytics' CrashlyticsReport (only the installation id and token are kept).
package crashreport

class CrashReport(val installationId: String?, val installationToken: String?) {
    fun toBuilder(): Builder = Builder(installationId, installationToken)

    class Builder(var installationId: String?, var installationToken: String?) {
        fun build(): CrashReport = CrashReport(installationId, installationToken)
    }
}
