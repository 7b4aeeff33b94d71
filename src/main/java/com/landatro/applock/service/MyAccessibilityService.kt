/*
 * Accessibility service that sets up its Hilt service component in onCreate and loads stored app,
 * locked-app and schedule entries into AppCheckService's static maps. On window-state changes, it
 * calls startServiceStarter only while AppCheckService is inactive. On connect, interrupt and
 * destroy, it calls startServiceStarter every time. isServiceConnected in the companion records
 * whether the system has the service bound.
 */
package com.landatro.applock.service

import injection.ComponentManagerOwner
import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.view.accessibility.AccessibilityEvent
import app.proto.MiscUtils as NullChecks
import com.landatro.applock.ServiceComponentImpl
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.utils.AppPrefs
import com.landatro.applock.utils.CommonUtils
import dagger.hilt.android.internal.managers.ServiceComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class MyAccessibilityService : AccessibilityService(), ComponentManagerOwner {

    /**
     * Volatile so the double-checked creation in generatedComponent sees a fully set manager from
     * other threads.
     */
    @Volatile
    private var componentManager: ServiceComponentManager? = null

    private val lock = Any()

    private var injected = false

    private val job = SupervisorJob()

    /**
     * The injected flag makes component setup run at most once, even if called again.
     */
    private fun injectDependencies() {

        if (!injected) {
            injected = true
            val singletonComponent =
                (generatedComponent() as ServiceComponentImpl).singletonCImpl


            NullChecks.checkNonNullContext(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.sqliteOpenHelperLoader))
            singletonComponent.prefs()
        }

        // super.onCreate is called here, so the onCreate override reaches it only through this
        // method.
        super.onCreate()
    }

    /**
     * Creates the ServiceComponentManager lazily under lock, checking null again inside so two
     * threads cannot each make one.
     */
    override fun generatedComponent(): Any? {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) componentManager =
                    ServiceComponentManager(this)
            }
        }
        return componentManager!!.generatedComponent()
    }


    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        if (event == null) return // Early exit for null event
        // Only window-state changes are handled; every other event type is ignored.
        if (event.eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            val packageName = event.packageName
            val className = event.className
            val isServiceRunning = AppCheckService.isInitialized

            if (!AppCheckService.isServiceActive) {
                val appPrefs = AppPrefs(this)
                startServiceStarter(appPrefs, this)
            }
        }


    }

    override fun onCreate() {
        injectDependencies()
        val prefs = AppPrefs(this)

        updateStaticData()
    }

    // Loads the stored app entries into the shared lookup maps of AppCheckService
    private fun updateStaticData() {
        CoroutineScope(Dispatchers.IO).launch {
            val synced = AppsDataBase.migrations

            // Entries are keyed by package name, so a later row with the same key replaces an
            // earlier one.
            for (app in AppsDataBase.getInstance(this@MyAccessibilityService).secondDao.allApps) {
                AppCheckService.lockedAppsByPackage[app.packageName] = app
            }

            for (app in AppsDataBase.getInstance(this@MyAccessibilityService).firstDao.getLockedApps()) {
                AppCheckService.appSettingsByPackage[app.packageName] = app
            }

            for (app in AppsDataBase.getInstance(this@MyAccessibilityService).sixthDao.getLockedSchedules()) {
                // toStringSafe turns the schedule's package name into a non-null map key.
                AppCheckService.fileEntriesByPath[CommonUtils.toStringSafe(app.packageName)] = app
            }
        }
    }

    /**
     * Cancels this service's job, clears the connected flag and calls startServiceStarter before
     * the service goes away.
     */
    override fun onDestroy() {
        job.cancel()
        isServiceConnected = false
        val appPrefs = AppPrefs(this)
        startServiceStarter(appPrefs, this)
        super.onDestroy()
    }

    override fun onInterrupt() {
        isServiceConnected = false
        val appPrefs = AppPrefs(this)
        startServiceStarter(appPrefs, this)
    }

    /**
     * Reloads the maps on each connection so they match the database when the service is bound
     * again.
     */
    override fun onServiceConnected() {
        super.onServiceConnected()
        isServiceConnected = true

        updateStaticData()

        val appPrefs = AppPrefs(this)
        startServiceStarter(
            appPrefs, this
        )
    }

    companion object {
        var isServiceConnected: Boolean = false
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
    }
}
