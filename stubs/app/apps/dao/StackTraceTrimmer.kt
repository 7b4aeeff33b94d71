// Stand-in for Firebase Crashlytics' StackTraceTrimmingStrategy (AppsDao names it without a package).
package app.apps.dao

fun interface StackTraceTrimmer {
    fun getTrimmedStackTrace(stacktrace: Array<StackTraceElement>): Array<StackTraceElement>
}
