/*
 * Holds a NONE constant equal to 0. When the class loads, it also fills a local list with eleven
 * Android permission names.
 */
package com.landatro.applock.utils;

import java.util.ArrayList;

public abstract class RequiredPermissions {

    public static final int NONE;

    static {
        // NONE is assigned in the static block rather than at its declaration, so it is not a
        // compile-time constant. Other classes read it from this class at run time.
        NONE = 0;
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add("android.permission.READ_CONTACTS");
        permissions.add("android.permission.READ_CALENDAR");
        permissions.add("android.permission.CAMERA");
        permissions.add("android.permission.BODY_SENSORS");
        permissions.add("android.permission.READ_EXTERNAL_STORAGE");
        permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        permissions.add("android.permission.ACCESS_FINE_LOCATION");
        permissions.add("android.permission.ACCESS_COARSE_LOCATION");
        permissions.add("android.permission.READ_PHONE_STATE");
        permissions.add("android.permission.BIND_ACCESSIBILITY_SERVICE");
        permissions.add("android.permission.INSTALL_PACKAGES");
    }
}
