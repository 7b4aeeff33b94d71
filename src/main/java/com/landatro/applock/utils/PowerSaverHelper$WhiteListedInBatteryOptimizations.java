package com.landatro.applock.utils;

import kotlin.enums.a_2;
import kotlin.enums.b_2;

/**
 * Possible results of checking whether the app is exempt from battery optimization.
 */
public enum PowerSaverHelper$WhiteListedInBatteryOptimizations {
    WHITE_LISTED,
    NOT_WHITE_LISTED,
    ERROR_GETTING_STATE,
    IRRELEVANT_OLD_ANDROID_API;

    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
