/*
 * When the device is unlocked (ACTION_USER_PRESENT), resets the stored intruder-attempt counter to
 * zero and invokes AppCheckService's alertAction callback if one is set. All other actions are
 * ignored.
 */
package com.landatro.applock.broadcast_receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.landatro.applock.MyApplication
import com.landatro.applock.service.AppCheckService
import com.landatro.applock.utils.putPrefInt

class PhoneUnlockedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        intent.action
        when (intent.action) {
            Intent.ACTION_USER_PRESENT -> {
                putPrefInt(context, "INTRUDER_ATTEMPTS", 0)
                AppCheckService.isInitialized
                AppCheckService.isInitialized
                MyApplication.adLock.getAppPreferences().isAppLockChanged()
                // The safe call means nothing runs when no callback is registered.
                AppCheckService.alertAction?.invoke()
            }

            else -> {

            }
        }
    }

}
