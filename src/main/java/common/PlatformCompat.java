package common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Calls into platform APIs newer than the app's minimum (notification channels, API 26; receiver
 * export flags, API 33), kept apart so the callers can check the version first.
 */
public final class PlatformCompat {
    private PlatformCompat() {
    }

    /** Nothing has to be prepared before channels are made; kept for the callers' order. */
    public static void initChannelSupport() {
    }

    /** A channel of default importance. */
    public static NotificationChannel createNotificationChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** The service's channel makes no sound and shows no badge. */
    public static void configureNotificationChannel(NotificationChannel channel) {
        channel.setSound(null, null);
        channel.setShowBadge(false);
    }

    /** Package broadcasts come from the system, so the receiver must be exported. */
    public static void registerPackageReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    /** Screen on/off broadcasts come from the system, so the receiver must be exported. */
    public static void registerScreenReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
