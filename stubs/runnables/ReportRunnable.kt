// Stand-in for Firebase Crashlytics' ReportQueue$ReportRunnable (kind 7 of the merged runnable class): sends one report.
package runnables

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.b_2
import send.ReportUploader

class ReportRunnable(
    val uploader: ReportUploader,
    val kind: Int,
    val report: b_2,
    val completion: TaskCompletionSource<b_2>
) : Runnable {
    override fun run() {
        uploader.sendReport(report, completion)
    }
}
