/*
 * When the activity's context becomes available, injects DashboardActivity once. It marks the
 * activity injected, casts its generated component to AppComponentImpl and stores
 * singletonCImpl.appLockHelper() in injectedDependency.
 */
package com.landatro.applock.ui.dashboard;

import com.landatro.applock.AppComponentImpl;

public final class DashboardContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final com.landatro.applock.ui.InjectableActivity activity;

    public DashboardContextListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        com.landatro.applock.ui.InjectableActivity activity = this.activity;
        // The injected flag on the activity makes later context callbacks skip this, so the helper
        // is fetched only once.
        if (!activity.injected) {
            activity.injected = true;
            // The cast below requires the component to be an AppComponentImpl.
            DashboardInjector injector = (DashboardInjector) activity.generatedComponent();
            ((DashboardActivity) activity).injectedDependency =
                    ((AppComponentImpl) injector).singletonCImpl.appLockHelper();
        }
    }
}
