/*
 * Removes the cached settings for lockedPackage, then sets both status flags of its appDao row to
 * false.
 */
package com.landatro.applock.ui.applock

import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.service.AppCheckService

class LockDialogAuthenticatedUpdate {
    suspend fun run() {
        AppCheckService.appSettingsByPackage.remove(AppCheckService.lockedPackage)
        AppsDataBase.getInstance().appDao.updateStatus(false, false, AppCheckService.lockedPackage)
    }
}
