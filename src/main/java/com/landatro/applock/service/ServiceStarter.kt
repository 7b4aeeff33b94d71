package com.landatro.applock.service

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.landatro.applock.utils.AppPrefs

/**
 * Starts or stops the lock service to match the master switch (APPLOCK_ENABLED).
 */
object ServiceStarter {

    /**
     * Starts AppCheckService in the foreground while the app lock is on, and stops it when it is
     * off. Starting an already running service only reaches its onStartCommand again.
     */
    @JvmStatic
    fun startServices(context: Context) {
        val intent = Intent(context, AppCheckService::class.java)
        if (AppPrefs(context).isApplockEnabled) {
            ContextCompat.startForegroundService(context, intent)
        } else {
            context.stopService(intent)
        }
    }

    /**
     * Used when a service ends or the keep-alive services wake up: brings the lock service back
     * if protection is still on.
     */
    @JvmStatic
    fun startServiceStarter(prefs: AppPrefs, context: Context) {
        if (prefs.isApplockEnabled) {
            startServices(context)
        }
    }
}

/** The same as [ServiceStarter.startServiceStarter], as the services of this package call it. */
fun startServiceStarter(prefs: AppPrefs, context: Context) = ServiceStarter.startServiceStarter(prefs, context)

/** The same, for this context with its own preferences. */
fun Context.startServiceStarter() = ServiceStarter.startServiceStarter(AppPrefs(this), this)
