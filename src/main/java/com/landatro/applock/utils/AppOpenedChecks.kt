/*
 * Decides, for the app now in the foreground, whether to show the lock screen through
 * lockApp(true, true) or dismiss it through the listener's onCancel. It checks, in order: a
 * 30-second grace period after the last locked app, a delay window for all apps, the permanent
 * lock list, the schedule lock list, and finally a launcher check. The first branch that applies
 * decides the result. Every lock or cancel call is switched to Dispatchers.Main. Most lookups key
 * on AppCheckService.lastPackageName rather than the packageName argument.
 */
package com.landatro.applock.utils

import helpers.VibrationUtils
import app.model.AppsModel
import app.model.DelayedAppsModel
import app.model.ScheduleModel
import com.landatro.applock.service.AppCheckService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.LocalDate

/**
 * Function used for checking app locked or not
 */
suspend fun AppLockHelper.appOpenedChecks(
    isDelayedAppsMap: HashMap<String, DelayedAppsModel>,
    mLockedAppsMap: HashMap<String, AppsModel>,
    mScheduleLockedAppsMap: HashMap<String, ScheduleModel>,
    packageName: String
) {
    try {
        if (prefs.getLockDelay()) {
            // The grace period applies only when the lock-delay preference is on and the
            // foreground package equals the stored LAST_LOCKED_APP.
            if (AppCheckService.lastPackageName == prefs.getPreferences()?.getString("LAST_LOCKED_APP", "")
                    .orEmpty()
            ) {
                // the last locked app was unlocked less than 30 seconds ago
                val isInterval =
                    System.currentTimeMillis() - (prefs.getPreferences()?.getLong("LAST_LOCKED_APP_TIME", 0L)
                        ?: 0L) < 30000L
                if (isInterval) {
                    withContext(Dispatchers.Main) {
                        lockScreen.listener?.onCancel()
                    }
                    return
                }
            }


        }

        // The ALL_APPS entry is a delay window for every app, active when the current epoch millis
        // lie within startTime and endTime inclusive. For example, start 1000, end 5000 and now
        // 3000 is active, so the lock is cancelled at once.
        val isAllApps = isDelayedAppsMap["ALL_APPS"]
        val isEnableAllApps =
            isAllApps != null && isAllApps.startTime <= System.currentTimeMillis() && isAllApps.endTime >= System.currentTimeMillis()

        if (isEnableAllApps) {
            withContext(Dispatchers.Main) {
                lockScreen.listener?.onCancel()
            }
            return
        }
        // This per-app delay window uses the same inclusive range test. It never decides alone; it
        // only overrides a lock that the permanent or schedule branch would otherwise show.
        val isOneApps = isDelayedAppsMap.get(AppCheckService.lastPackageName)
        val isEnableOneApp =
            isOneApps != null && isOneApps.startTime <= System.currentTimeMillis() && isOneApps.endTime >= System.currentTimeMillis()

        // The permanent lock list is checked before the schedule list, so an app present in both
        // is always locked unless its delay window is active.
        when {
            mLockedAppsMap.keys.contains(AppCheckService.lastPackageName) -> withContext(Dispatchers.Main) {
                when {
                    isOneApps != null && isEnableOneApp -> lockScreen.listener?.onCancel()
                    else -> lockApp(true, true)
                }

            }

            mScheduleLockedAppsMap.keys.contains(AppCheckService.lastPackageName) -> {

                when {
                    // An all-days schedule ignores the weekday and locks only within its start and
                    // end times.
                    mScheduleLockedAppsMap[AppCheckService.lastPackageName]?.isAllDays == true -> {
                        val isWithinRange = prefs.isWithinTimeRange(
                            mScheduleLockedAppsMap[AppCheckService.lastPackageName]?.startTime.orEmpty(),
                            mScheduleLockedAppsMap[AppCheckService.lastPackageName]?.endTime.orEmpty()
                        )
                        when {
                            isWithinRange -> withContext(Dispatchers.Main) {
                                when {
                                    isOneApps != null && isEnableOneApp -> lockScreen.listener?.onCancel()
                                    else -> lockApp(true, true)
                                }

                            }

                            else -> withContext(Dispatchers.Main) { lockScreen.listener?.onCancel() }
                        }
                    }

                    else -> {
                        // The day string from dayFormatter must match the entries stored in
                        // dayArr. A day that is not listed dismisses the lock.
                        val currentDay =
                            LocalDate.now().format(VibrationUtils.dayFormatter())
                        when {
                            mScheduleLockedAppsMap[AppCheckService.lastPackageName]?.dayArr?.contains(
                                currentDay
                            ) == true -> {
                                val isWithinRange = prefs.isWithinTimeRange(
                                    mScheduleLockedAppsMap[AppCheckService.lastPackageName]?.startTime
                                        ?: "",
                                    mScheduleLockedAppsMap[AppCheckService.lastPackageName]?.endTime
                                        ?: ""
                                )
                                when {
                                    isWithinRange -> {
                                        withContext(Dispatchers.Main) {
                                            when {
                                                isOneApps != null && isEnableOneApp -> lockScreen.listener?.onCancel()
                                                else -> lockApp(true, true)
                                            }
                                        }

                                    }

                                    else -> withContext(Dispatchers.Main) {
                                        lockScreen.listener?.onCancel()
                                    }
                                }

                            }

                            else -> withContext(Dispatchers.Main) { lockScreen.listener?.onCancel() }
                        }
                    }
                }


            }
            else -> when {
                // Only this branch looks at the packageName argument. For a launcher package,
                // neither branch below sends a lock or a cancel.
                isLauncherPackage(packageName) -> {
                    val showAds = prefs.getLockRecentAppMenu()
                    when {
                        showAds -> {}

                        else -> withContext(Dispatchers.Main) {

                        }
                    }
                }

                else -> withContext(Dispatchers.Main) { lockScreen.listener?.onCancel() }
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the calling coroutine still stops, instead of the generic
        // catch below swallowing it.
        throw e
    } catch (e: Exception) {
        // failures while checking are ignored
    }

}
