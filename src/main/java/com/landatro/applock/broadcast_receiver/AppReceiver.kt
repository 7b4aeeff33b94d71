/*
 * Receives broadcasts, but onReceive is empty, so every intent is ignored.
 */
package com.landatro.applock.broadcast_receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AppReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
    }
}
