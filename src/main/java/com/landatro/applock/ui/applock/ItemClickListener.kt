package com.landatro.applock.ui.applock

import android.view.View
import app.model.AppsModel
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.service.ServiceStarter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The new-app alert's lock button (kind 1): the new app is locked, the lock service (re)starts with
 * it, and the alert closes. Other kinds only close the alert.
 */
class ItemClickListener(private val kind: Int, private val app: AppsModel, private val dialog: CenteredDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) {
            val context = dialog.context.applicationContext
            app.isLocked = true
            CoroutineScope(Dispatchers.IO).launch {
                AppsDataBase.getInstance().appDao.updateStatus(true, false, app.packageName)
                launch(Dispatchers.Main) { ServiceStarter.startServices(context) }
            }
        }
        dialog.dismiss()
    }
}
