package permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.landatro.applock.utils.BatteryOptimizationUtils

/**
 * Permission checks of the advanced (device intruder) screen.
 */
object PermissionUtils {

    /**
     * The app may ask for the battery optimisation exemption and does not have it yet, i.e. the
     * battery card's click has a request to make (BatteryOptimizationUtils).
     */
    @JvmStatic
    fun hasBatteryPermission(context: Context?): Boolean =
        context != null && BatteryOptimizationUtils.getIgnoreBatteryOptimizationsIntent(context) != null

    /** The camera, which takes the intruder's picture, may be used. */
    @JvmStatic
    fun hasPermissions(context: Context?): Boolean =
        context != null &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
}
