/*
 * Base service for AppCheckService that lazily creates its Hilt service component. On the first
 * onCreate it fills the service's intruderAlert dialog and appLockHelper from the singleton
 * component, then calls Service.onCreate. The component manager is created once with
 * double-checked locking on componentLock, and the injected flag stops a second injection.
 */
package com.landatro.applock.service;

import android.app.Service;
import android.content.Context;

import com.landatro.applock.ServiceComponentImpl;
import com.landatro.applock.SingletonComponentImpl;
import com.landatro.applock.ui.advance.AdvanceDialog;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import app.proto.MiscUtils;

public abstract class BaseHiltService extends Service implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public boolean injected = false;
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The volatile read plus the recheck under the lock yield one manager even when threads
        // race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ServiceEntryPoint entryPoint = (ServiceEntryPoint) generatedComponent();
            // This cast means only AppCheckService may extend this class; any other subclass
            // throws ClassCastException here.
            AppCheckService service = (AppCheckService) this;
            SingletonComponentImpl singletonComponent = ((ServiceComponentImpl) entryPoint).singletonCImpl;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.sqliteOpenHelperLoader);
            MiscUtils.checkNonNullContext(context);
            // Both fields are set before super.onCreate, so they are ready once the subclass's
            // super.onCreate() call returns.
            service.intruderAlert = new AdvanceDialog(context, 1);
            service.appLockHelper = singletonComponent.appLockHelper();
        }
        super.onCreate();
    }
}
