/*
 * Casts the bound binder to AppCheckServiceBinder and gives its service to the LockActivity. On
 * disconnect the stored reference is left as it is.
 */
package com.landatro.applock.ui.applock

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.landatro.applock.service.AppCheckServiceBinder

class LockServiceConnection(private val activity: LockActivity) : ServiceConnection {
    override fun onServiceConnected(className: ComponentName, service: IBinder) {
        activity.appCheckService = (service as AppCheckServiceBinder).service
    }

    override fun onServiceDisconnected(arg0: ComponentName) {
    }
}
