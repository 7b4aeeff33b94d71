/*
 * Listens for the system broadcast that closes system dialogs and acts on its "reason" extra.
 * Opening recent apps clears AppCheckService.isInitialized and, after a short delay, may ask the
 * running service's helper to lock. Pressing home sets the flag and cancels any open lock screen
 * through its listener. The shared flag links the two branches: the delayed recent-apps check
 * locks only if no home press has set the flag in the meantime.
 */
package com.landatro.applock.broadcast_receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.landatro.applock.service.AppCheckService
import com.landatro.applock.utils.AppPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecentAppReceiver : BroadcastReceiver() {
    private val reasonKey = "reason"
    private val recentAppsValue = "recentapps"
    private val homeKeyValue = "homekey"
    private val dreamValue = "dream"

    override fun onReceive(context: Context?, intent: Intent) {
        val action = intent.action
        if (action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
            val reason = intent.getStringExtra(reasonKey)
            if (reason != null) {
                when (reason) {
                    dreamValue -> {
                        // No action for this reason
                    }

                    recentAppsValue -> {
                        // Clearing the flag first lets the delayed check below see whether a home
                        // press arrived within the 10 ms wait.
                        AppCheckService.isInitialized = false
                        // A null context gives null here, which fails the == true test, so nothing
                        // is scheduled.
                        val isAppLockEnable = context?.let { AppPrefs(it).isApplockEnabled() }
                        if (isAppLockEnable == true) {
                            CoroutineScope(Dispatchers.Main).launch {
                                delay(10)
                                // A home broadcast handled during the delay sets the flag to true,
                                // which skips the lock.
                                if (AppCheckService.isInitialized == false) {
                                    // A null appChangeListener means there is no service to act
                                    // on, so the step is skipped.
                                    AppCheckService.appChangeListener?.let { servicetemp ->
                                        if (servicetemp.getAppPreferences()?.getLockRecentAppMenu() == true) {
                                            servicetemp.getAppLockHelper().lockApp(false, false)

                                        }
                                    }
                                }
                            }
                        }
                    }

                    homeKeyValue -> {
                        // Setting the flag cancels any recent-apps lock still waiting on its
                        // delay.
                        AppCheckService.isInitialized = true
                        AppCheckService.appChangeListener?.let { servicetemp ->
                            val appLockHelper = servicetemp.getAppLockHelper()
                            try {
                                appLockHelper.lockScreen.listener
                                    ?.onCancel()
                            } catch (e: Exception) {
                                // Failures while cancelling the lock screen are ignored
                            }

                        }
                    }
                }
            }
        }
    }
}
