// Stand-in for Firebase Crashlytics' ReportQueue: a bounded queue of reports sent through one transport.
package send

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.b_2
import com.google.firebase.crashlytics.internal.settings.b_2.Settings
import com.landatro.applock.ui.advance.AdvanceDialog
import transport.ReportTransport
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Sends each report straight through the transport and completes at once; Crashlytics completes
 * from the transport's callback.
 */
class ReportUploader(val transport: ReportTransport, settings: Settings, val counter: AdvanceDialog) {
    val capacity: Int = settings.queueCapacity
    val queue = ArrayBlockingQueue<Runnable>(capacity)
    val executor: Executor = ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue)

    fun onReportDropped() {}

    fun sendReport(report: b_2, completion: TaskCompletionSource<b_2>) {
        transport.send(report.a)
        completion.trySetResult(report)
    }
}
