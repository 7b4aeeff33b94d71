package helpers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.landatro.applock.R

/**
 * Posts the app's one-off notifications (intruder alert, "app installed", hidden-content warning)
 * on one channel. A tap opens the given activity intent.
 */
class NotificationHelper(private val context: Context) {

    private val channelId = "CHANNEL_ID_APPLOCK_ALERTS"

    private fun ensureChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }
    }

    /**
     * Shows (or replaces, for the same id) a notification. intent and toActivity are the same
     * thing under the callers' two names: the activity a tap opens. deleteIntent runs when the
     * user swipes it away.
     */
    fun showNotification(
        title: String,
        description: String,
        intent: Intent? = null,
        toActivity: Intent? = null,
        notificationId: Int,
        deleteIntent: PendingIntent? = null
    ) {
        ensureChannel()
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_lock_notification)
            .setContentTitle(title)
            .setContentText(description)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
        val target = intent ?: toActivity
        if (target != null) {
            target.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            builder.setContentIntent(
                PendingIntent.getActivity(
                    context, notificationId, target,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        }
        if (deleteIntent != null) {
            builder.setDeleteIntent(deleteIntent)
        }
        try {
            NotificationManagerCompat.from(context).notify(notificationId, builder.build())
        } catch (e: SecurityException) {
            // Without POST_NOTIFICATIONS (API 33+) nothing is shown.
        }
    }

    /** A notification with a title only. */
    fun show(title: String, intent: Intent, id: Int) {
        showNotification(title = title, description = "", intent = intent, notificationId = id)
    }
}
