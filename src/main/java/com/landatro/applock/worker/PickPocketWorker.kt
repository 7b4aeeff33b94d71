package com.landatro.applock.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.landatro.applock.service.AntiTheftService

/**
 * The PICK_POCKET work: AntiTheftService enqueues it when the phone is taken out of a pocket while
 * anti-pickpocket is on; it opens the alarm screen (which cancels any PICK_POCKET work left).
 */
class PickPocketWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        AntiTheftService.startAlarm(applicationContext)
        return Result.success()
    }
}
