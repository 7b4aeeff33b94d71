/*
 * Saves the delayed-app record, then reloads every secondDao row into lockedAppsByPackage by
 * package name, overwriting existing keys.
 */
package com.landatro.applock.ui.applock

import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.service.AppCheckService
import app.model.DelayedAppsModel

class LockDialogAuthenticatedInsert(private val model: DelayedAppsModel) {
    suspend fun run() {
        AppsDataBase.getInstance().secondDao.insertAdapter(model)

        val data = AppsDataBase.getInstance().secondDao.allApps
        for (item in data) {
            AppCheckService.lockedAppsByPackage[item.packageName] = item
        }
    }
}
