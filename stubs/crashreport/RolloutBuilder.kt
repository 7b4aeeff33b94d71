// Stand-in for Firebase Crashlytics' CrashlyticsReport.Session.Event.RolloutAssignment.Builder.
package crashreport

class RolloutBuilder {
    var variant: RolloutVariant? = null
    var parameterKey: String? = null
    var parameterValue: String? = null
    var version: Long = 0
    var setFlags: Int = 0

    /**
     * Builds with unset fields, unlike AutoValue's builder, which throws.
     */
    fun build(): Any = Assignment(variant, parameterKey, parameterValue, version)

    class Assignment(val variant: RolloutVariant?, val parameterKey: String?, val parameterValue: String?, val version: Long)
}
