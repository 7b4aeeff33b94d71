// Stand-in for Firebase Crashlytics' CrashlyticsReport.Session.Event.Application.
package crashreport

/**
 * Built straight from its constructor, with no builder, unlike the Crashlytics class, which is
 * abstract and made through a builder.
 */
class ReportApplication(
    val execution: Any?,
    val customAttributes: List<ClickListener>?,
    val internalKeys: List<ClickListener>?,
    val background: Boolean?,
    val processDetails: Any?,
    val processDetailsList: List<Any?>?,
    val uiOrientation: Int
)
