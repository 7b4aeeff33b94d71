package com.landatro.applock.utils;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

/**
 * Utils to interact with battery optimization system toggle in the settings.
 *
 */
public final class BatteryOptimizationUtils {

    /**
     * Builds an intent for
     * [android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS] for our app.<br/>
     *
     *
     * @param context used to determine permission
     * @return [Intent] instance to handle battery optimisation for our app, else null if the app is already whitelisted, its state could not be read or the permission is denied.
     */
    public static Intent getIgnoreBatteryOptimizationsIntent(Context context) {

        // If the permission is denied, null is returned before the power service is queried.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS) == PackageManager.PERMISSION_DENIED)
            return null;

        PowerSaverHelper$WhiteListedInBatteryOptimizations whiteListedStatus = null;

        // A missing power service counts as ERROR_GETTING_STATE, which also returns null.
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager == null)
            whiteListedStatus = PowerSaverHelper$WhiteListedInBatteryOptimizations.ERROR_GETTING_STATE;
        else if (powerManager.isIgnoringBatteryOptimizations(context.getPackageName()))
            whiteListedStatus = PowerSaverHelper$WhiteListedInBatteryOptimizations.WHITE_LISTED;
        else
            whiteListedStatus = PowerSaverHelper$WhiteListedInBatteryOptimizations.NOT_WHITE_LISTED;


        // IRRELEVANT_OLD_ANDROID_API is never assigned here. Only NOT_WHITE_LISTED produces an
        // intent.
        switch (whiteListedStatus) {
            case WHITE_LISTED:
                return null;
            case NOT_WHITE_LISTED:
                // The data URI is "package:" followed by this app's package name, so the request
                // targets only this app.
                return new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).setData(Uri.parse("package:" + context.getPackageName()));
            case ERROR_GETTING_STATE:
            case IRRELEVANT_OLD_ANDROID_API:
            default:
                return null;
        }
    }

}
