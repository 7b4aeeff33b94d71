// Stand-in for Firebase Crashlytics' CrashlyticsReportJsonTransform (only the installation fields are read).
package serialization

import crashreport.CrashReport
import org.json.JSONObject

object ReportJson {
    @JvmStatic
    fun parseReport(json: String): CrashReport {
        val obj = JSONObject(json)
        return CrashReport(obj.optString("installationUuid", null), obj.optString("firebaseInstallationId", null))
    }
}
