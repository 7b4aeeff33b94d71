// Stand-in for Firebase Crashlytics' DataTransportCrashlyticsReportSender (wraps one report queue).
package send

class ReportSender(val uploader: ReportUploader) {
    companion object {
        @JvmField
        val serializer: Any? = null
        const val endpoint = "https://crashlyticsreports-pa.googleapis.com/v1/firelog/legacy/batchlog"
        @JvmField
        val apiKey: String? = null
        @JvmField
        val transform: Any? = null
    }
}
