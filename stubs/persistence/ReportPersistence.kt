// Stand-in for Firebase Crashlytics' CrashlyticsReportPersistence: lists and reads the stored report files.
package persistence

import com.google.firebase.crashlytics.internal.common.i_2
import com.google.firebase.crashlytics.internal.settings.b_2
import java.io.File

class ReportPersistence(val fileStore: SessionStore, val settings: b_2, val workers: i_2) {
    fun loadReportFiles(): List<File> =
        ArrayList(fileStore.reportsDir.listFiles()?.sortedBy { it.name } ?: emptyList())

    companion object {
        @JvmStatic
        fun readText(file: File): String = file.readText()
    }
}
