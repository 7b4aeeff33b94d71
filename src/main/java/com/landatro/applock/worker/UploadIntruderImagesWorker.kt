package com.landatro.applock.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.repository.GetAppDetailRepo
import java.io.File

/**
 * Syncs the intruder pictures with the signed-in account (unique work "UPLOAD_IMAGES"). Pictures
 * the user deleted (isDelete, not yet synced) are removed for good: their file and their row.
 * No cloud storage is part of this build, so pictures to upload stay as they are (isSync false)
 * for a later run.
 */
class UploadIntruderImagesWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val getAppDetailRepo: GetAppDetailRepo
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        val db = AppsDataBase.getInstance(applicationContext).openHelper.writableDatabase
        val deleted = ArrayList<String>()
        db.query(
            "SELECT path FROM IntruderImagesModel WHERE isDelete = ? AND isSync = ?",
            arrayOf<Any>(1, 0)
        ).use { cursor ->
            while (cursor.moveToNext()) {
                deleted.add(cursor.getString(0))
            }
        }
        for (path in deleted) {
            File(path).delete()
            db.delete("IntruderImagesModel", "path = ?", arrayOf<Any>(path))
        }
        return Result.success()
    }
}
