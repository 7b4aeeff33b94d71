/*
 * Base notification listener that lazily creates its Hilt service component. On the first onCreate
 * it builds the subclass's notification helper from the application context before the platform
 * onCreate runs. The component manager is created once under componentLock, and the injected flag
 * keeps injection from repeating. Subclasses must be MyNotificationListenerService, since onCreate
 * casts this to that class.
 */
package com.landatro.applock.service;

import android.content.Context;
import android.service.notification.NotificationListenerService;

import com.landatro.applock.ServiceComponentImpl;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import helpers.NotificationHelper;
import app.proto.MiscUtils;

public abstract class BaseHiltNotificationService extends NotificationListenerService implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public boolean injected = false;
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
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
            NotificationServiceEntryPoint entryPoint = (NotificationServiceEntryPoint) generatedComponent();
            MyNotificationListenerService service = (MyNotificationListenerService) this;
            // The context is taken from the singleton component and checked non-null before the
            // helper is built.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(((ServiceComponentImpl) entryPoint).singletonCImpl.sqliteOpenHelperLoader);
            MiscUtils.checkNonNullContext(context);
            service.myNotificationManager = new NotificationHelper(context);
        }
        super.onCreate();
    }
}
