package permission

import android.app.AppOpsManager
import android.content.Context
import android.os.Process

/**
 * Whether the user has granted this app usage access (Settings.ACTION_USAGE_ACCESS_SETTINGS),
 * which the lock service needs to see the app in the foreground.
 */
object UsageAccess {
    @JvmStatic
    fun isGranted(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        @Suppress("DEPRECATION")
        val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        // The default mode defers to the permission itself.
        return if (mode == AppOpsManager.MODE_DEFAULT) {
            context.checkCallingOrSelfPermission(android.Manifest.permission.PACKAGE_USAGE_STATS) ==
                android.content.pm.PackageManager.PERMISSION_GRANTED
        } else {
            mode == AppOpsManager.MODE_ALLOWED
        }
    }
}
