// Stand-in for Firebase Crashlytics' LogFileManager (holds the current session's log store).
package metadata

class SessionLog(val logFile: Any)
