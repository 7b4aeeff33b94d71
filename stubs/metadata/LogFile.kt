// Stand-in for Firebase Crashlytics' FileLogStore: the session log text, or null when there is none.
package metadata

import java.io.File

class LogFile(val file: File?) {
    fun readAsString(): String? = if (file != null && file.exists()) file.readText() else null
}
