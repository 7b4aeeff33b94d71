package com.landatro.applock.service;

import android.content.Context;
import android.service.notification.NotificationListenerService;

import com.landatro.applock.ServiceComponentImpl;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import helpers.NotificationHelper;
import util.Checks;

/**
 * Notification-listener counterpart of BaseHiltService. Only MyNotificationListenerService may
 * extend it, because onCreate casts to that class.
 */
public abstract class BaseHiltNotificationService extends NotificationListenerService implements A5.b_2 {
    public boolean injected = false;
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object b() {
        // Same double-checked locking as BaseHiltService. The volatile field makes the unlocked
        // read see a fully built manager.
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
        // The flag keeps notificationHelper from being rebuilt if onCreate is reached again.
        if (!injected) {
            injected = true;
            NotificationServiceEntryPoint entryPoint = (NotificationServiceEntryPoint) b();
            MyNotificationListenerService service = (MyNotificationListenerService) this;
            Context context = ((ServiceComponentImpl) entryPoint).singletonComponent.applicationContextModule.applicationContext;
            Checks.checkNotNull(context);
            service.notificationHelper = new NotificationHelper(context);
        }
        // The helper is assigned before super.onCreate runs.
        super.onCreate();
    }
}
