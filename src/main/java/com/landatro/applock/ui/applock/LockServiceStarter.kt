package com.landatro.applock.ui.applock

import android.app.Activity
import com.landatro.applock.service.ServiceStarter

/**
 * Starts the lock service from a screen once its permissions are granted.
 */
class LockServiceStarter(private val activity: Activity) {
    fun start() {
        ServiceStarter.startServices(activity)
    }
}
