package com.landatro.applock.broadcast_receiver

import android.content.Context
import android.content.Intent
import com.landatro.applock.utils.AppPreferences

/**
 * The delete intent of the "<app> installed, click to lock" notification: records when the user
 * swiped it away (LAST_APPLOCK_NOTIF_DISMISS), so NewAppInstalledReceiver stays quiet for a month.
 */
class NotificationDismissReceiver : BaseBroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val prefs = AppPreferences(context)
        prefs.getEditor()?.putLong("LAST_APPLOCK_NOTIF_DISMISS", System.currentTimeMillis())
        prefs.getEditor()?.commit()
    }
}
