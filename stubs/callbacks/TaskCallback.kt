// Stand-in for Firebase Crashlytics' SessionReportingCoordinator::onReportSendComplete (kind 11 of the
// merged continuation class): a sent report's file is deleted.
package callbacks

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.b_2

class TaskCallback(val owner: Any, val kind: Int) : Continuation<b_2, Boolean> {
    override fun then(task: Task<b_2>): Boolean {
        if (!task.isSuccessful) {
            return false
        }
        task.result.c.delete()
        return true
    }
}
