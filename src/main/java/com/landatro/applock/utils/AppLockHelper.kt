package com.landatro.applock.utils

import android.content.Context
import app.model.AppsModel
import app.model.DelayedAppsModel
import app.model.ScheduleModel
import com.landatro.applock.service.AppCheckService
import com.landatro.applock.ui.applock.LockDialog
import com.landatro.applock.ui.applock.LockDialogShow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Decides, for the app brought to the front, whether the lock screen is shown (see
 * appOpenedChecks), and holds the lock overlay that shows it.
 */
class AppLockHelper(val context: Context, val prefs: AppPrefs, val lockDialog: LockDialog) {

    /** The lock overlay under the name the checks use. */
    val lockScreen: LockDialog
        get() = lockDialog

    /**
     * Runs the lock checks for [packageName] against the service's maps (delayed apps, locked
     * apps, locked schedules).
     */
    suspend fun checkApp(
        packageName: String,
        delayedApps: HashMap<String, DelayedAppsModel>,
        lockedApps: HashMap<String, AppsModel>,
        scheduledApps: HashMap<String, ScheduleModel>
    ) {
        appOpenedChecks(delayedApps, lockedApps, scheduledApps, packageName)
    }

    /**
     * Shows the lock overlay. isAppLock is true for a locked app (false: the recent-apps screen);
     * canGoBack lets the user open the "pause lock" panel.
     */
    fun lockApp(isAppLock: Boolean, canGoBack: Boolean) {
        AppCheckService.lockedPackage = AppCheckService.lastPackageName
        lockDialog.isAppLock = isAppLock
        lockDialog.canGoBack = canGoBack
        CoroutineScope(Dispatchers.Main).launch {
            LockDialogShow(lockDialog).run()
        }
    }

    /** True for the package of the default home screen (launcher). */
    fun isLauncherPackage(packageName: String?): Boolean =
        packageName != null && packageName == context.getHomePackageName()
}
