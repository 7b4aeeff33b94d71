/*
 * Injects the host activity once its context becomes available. Kind 0 fetches the component as an
 * AppsNotificationEntryPoint, and any other kind fetches it as a NotificationListEntryPoint. The
 * host must be an InjectableActivity of the matching type.
 */
package com.landatro.applock.ui.notification_old;

import com.landatro.applock.ui.InjectableActivity;
import com.landatro.applock.ui.base.BaseActivity;

public final class NotificationActivityCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    // Selects which activity this listener injects
    public final int kind;
    public final BaseActivity host;

    public NotificationActivityCallback(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        switch (kind) {
            case 0: {
                InjectableActivity injectable = (InjectableActivity) host;
                // The activity's own injected flag makes repeat callbacks skip the lookup, so the
                // component is fetched at most once per activity.
                if (!injectable.injected) {
                    injectable.injected = true;
                    AppsNotificationEntryPoint entryPoint = (AppsNotificationEntryPoint) injectable.generatedComponent();
                    AppsNotificationActivity activity = (AppsNotificationActivity) injectable;
                    entryPoint.getClass();
                }
                return;
            }
            // Any kind other than 0 lands here, so only 0 selects the apps-notification path.
            default: {
                InjectableActivity injectable = (InjectableActivity) host;
                if (!injectable.injected) {
                    injectable.injected = true;
                    NotificationListEntryPoint entryPoint = (NotificationListEntryPoint) injectable.generatedComponent();
                    NotificationListActivity activity = (NotificationListActivity) injectable;
                    entryPoint.getClass();
                }
                return;
            }
        }
    }
}
