/*
 * Each time WorkManager runs this worker, it starts the app's services through ServiceStarter
 * using the application context and always reports success.
 */
package com.landatro.applock.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.landatro.applock.service.ServiceStarter

class ServiceCheckerWorker(context : Context , workerParameters : WorkerParameters) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        applicationContext.apply { ServiceStarter.startServices(this) }
        return Result.success()
    }

}
