/*
 * After boot completes, starts the app's services through ServiceStarter.startServices; other
 * actions, a null intent or a null context do nothing.
 */
package com.landatro.applock.broadcast_receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.landatro.applock.service.ServiceStarter

class BootCompleteReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_BOOT_COMPLETED -> {
                    if (context != null ) {
                        ServiceStarter.startServices(context)
                }
            }
        }
    }
}
