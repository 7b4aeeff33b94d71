/*
 * Reads the app row for lockedPackage on the caller's dispatcher, then switches to Main to write
 * the cover title.
 */
package com.landatro.applock.ui.applock

import com.landatro.applock.R
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.service.AppCheckService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LockDialogSetupData(private val lockDialog: LockDialog) {
    suspend fun run() {
        val app = AppsDataBase.getInstance().appDao.getApp(AppCheckService.lockedPackage)
        withContext(Dispatchers.Main) {
            val textView = lockDialog.binding.unlockCover.tvAppName
            // If lockedPackage has no row, app is null and a null name goes into the formatted
            // string.
            textView.text = lockDialog.context.getString(R.string.app_name_is_locked, app?.appName)
        }
    }
}
