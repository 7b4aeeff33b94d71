package permissions

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.landatro.applock.service.ServiceStarter

/**
 * Whether the user has given this app notification access (its notification listener is enabled
 * in the system's notification access settings). The callers ask under several names.
 */
object NotificationPermissionUtils {

    @JvmStatic
    fun isNotificationAccessGranted(context: Context?): Boolean =
        context != null && NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)

    @JvmStatic
    fun hasPermission(context: Context?): Boolean = isNotificationAccessGranted(context)

    @JvmStatic
    fun hasNotificationAccess(context: Context?): Boolean = isNotificationAccessGranted(context)

    @JvmStatic
    fun isNotificationAllowed(context: Context?): Boolean = isNotificationAccessGranted(context)

    @JvmStatic
    fun isNotificationListenerEnabled(context: Context?): Boolean = isNotificationAccessGranted(context)

    @JvmStatic
    fun isPermissionGranted(context: Context?): Boolean = isNotificationAccessGranted(context)

    /**
     * The icon camouflage changed: the lock service is started again, and its onStartCommand
     * rebuilds the foreground notification with the title and icon of the new camouflage.
     */
    @JvmStatic
    fun notifyIconChanged(context: Context) = ServiceStarter.startServices(context)
}
