package permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager
import androidx.core.content.ContextCompat

/**
 * Permission checks of the advanced (device intruder) screen.
 */
object PermissionUtils {

    /** The app is exempt from battery optimisation. */
    @JvmStatic
    fun hasBatteryPermission(context: Context?): Boolean {
        if (context == null) return false
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    /** The camera, which takes the intruder's picture, may be used. */
    @JvmStatic
    fun hasPermissions(context: Context?): Boolean =
        context != null &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
}
