/*
 * Builds a table once, when the class loads, that maps each Status constant's ordinal to a fixed
 * case number: SUCCESS to 1, ERROR to 2 and LOADING to 3.
 */
package com.landatro.applock.ui.settings;

import com.yogeshpaliyal.universal_adapter.utils.Status;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$com$yogeshpaliyal$universal_adapter$utils$Status;

    static {
        int[] iArr = new int[Status.values().length];
        // If the constant is absent at run time, a NoSuchFieldError is thrown and caught here. Its
        // slot then stays 0, which matches no case.
        try {
            iArr[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Status.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$yogeshpaliyal$universal_adapter$utils$Status = iArr;
    }
}
