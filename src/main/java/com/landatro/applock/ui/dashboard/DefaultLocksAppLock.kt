/*
 * Locks the given app's package through the activity's AppsViewModel, passing true then false to
 * setAppLocked.
 */
package com.landatro.applock.ui.dashboard

import com.landatro.applock.utils.AppInfo

class DefaultLocksAppLock(private val activity: DashboardActivity, private val appInfo: AppInfo) {

    suspend fun run() {
        activity.appsViewModel.value.setAppLocked(appInfo.packageName, true, false)
    }
}
