package com.landatro.applock.service

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.model2.AntiTheftSettings
import com.landatro.applock.utils.AppPrefs
import com.landatro.applock.utils.getPrefObject

/**
 * Starts or stops the lock service to match the master switch (APPLOCK_ENABLED), and starts the
 * anti-theft service while a sensor alarm is armed.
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
        // The sensor alarms (anti-motion, anti-pickpocket) run in AntiTheftService.
        val pickPocket = getPrefObject(context, AntiTheftSettings::class.java, "ANTI_THEFT")?.antiPickPocket == true
        if (AppPrefs(context).antiMotionEnabled || pickPocket) {
            ContextCompat.startForegroundService(context, Intent(context, AntiTheftService::class.java))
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
