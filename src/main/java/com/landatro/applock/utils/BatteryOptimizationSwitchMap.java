/*
 * Builds a table once, when the class loads, that maps each battery-optimization state's ordinal
 * to a case number: WHITE_LISTED to 1, NOT_WHITE_LISTED to 2, ERROR_GETTING_STATE to 3 and
 * IRRELEVANT_OLD_ANDROID_API to 4.
 */
package com.landatro.applock.utils;

public abstract class BatteryOptimizationSwitchMap {
    public static final int[] $SwitchMap$com$landatro$applock$utils$PowerSaverHelper$WhiteListedInBatteryOptimizations;

    static {
        // The array is sized by values().length, so every ordinal has a slot. With the four
        // constants as declared, ordinals 0 to 3 hold 1 to 4.
        int[] iArr = new int[PowerSaverHelper$WhiteListedInBatteryOptimizations.values().length];
        // Each catch leaves that slot at 0 if the constant is absent at run time, so a lookup on
        // it matches no numbered case.
        try {
            iArr[PowerSaverHelper$WhiteListedInBatteryOptimizations.WHITE_LISTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PowerSaverHelper$WhiteListedInBatteryOptimizations.NOT_WHITE_LISTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PowerSaverHelper$WhiteListedInBatteryOptimizations.ERROR_GETTING_STATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PowerSaverHelper$WhiteListedInBatteryOptimizations.IRRELEVANT_OLD_ANDROID_API.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$landatro$applock$utils$PowerSaverHelper$WhiteListedInBatteryOptimizations = iArr;
    }
}
