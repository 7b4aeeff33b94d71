/*
 * Binder handed to bound clients, carrying the AppCheckService instance so they can call it
 * directly.
 */
package com.landatro.applock.service;

import android.os.Binder;

public final class AppCheckServiceBinder extends Binder {

    public final AppCheckService service;

    public AppCheckServiceBinder(AppCheckService service) {
        this.service = service;
    }
}
