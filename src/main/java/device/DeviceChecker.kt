package device

import android.app.AppOpsManager
import android.content.Context
import android.os.PowerManager
import android.os.Process
import androidx.core.app.NotificationManagerCompat

/**
 * Checks of device state and permissions the lock needs.
 */
object DeviceChecker {

    /** Usage access (PACKAGE_USAGE_STATS) is granted to this app; null without a context. */
    @JvmStatic
    fun isUsageAccessGranted(context: Context?): Boolean? {
        if (context == null) return null
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        @Suppress("DEPRECATION")
        val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        return mode == AppOpsManager.MODE_ALLOWED
    }

    /** The app is on the battery optimisation whitelist. */
    @JvmStatic
    fun isIgnoringBatteryOptimizations(context: Context?): Boolean {
        if (context == null) return false
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    /**
     * True while the app is not yet exempt from battery optimisation, so the apps screen shows
     * its card, whose click asks for the exemption.
     */
    @JvmStatic
    fun isBatteryOptimized(context: Context?): Boolean =
        context != null && !isIgnoringBatteryOptimizations(context)

    /** Alerts can be shown: the user has not turned this app's notifications off. */
    @JvmStatic
    fun isAlertEnabled(context: Context?): Boolean? {
        if (context == null) return null
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
