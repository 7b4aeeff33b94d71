/*
 * Lists the four states that a battery-optimization check can report. It also exposes them as a
 * Kotlin EnumEntries list, built once from values().
 */
package com.landatro.applock.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PowerSaverHelper$WhiteListedInBatteryOptimizations {
    WHITE_LISTED,
    NOT_WHITE_LISTED,
    ERROR_GETTING_STATE,
    IRRELEVANT_OLD_ANDROID_API;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
