/*
 * On the activity's context-available callback, runs the one-time injection step for
 * AppGroupsActivity. Here that step only marks the activity injected and casts its component and
 * the activity itself.
 */
package com.landatro.applock.ui.groups;

public final class AppGroupsContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final com.landatro.applock.ui.InjectableActivity activity;

    public AppGroupsContextListener(AppGroupsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        com.landatro.applock.ui.InjectableActivity activity = this.activity;
        if (!activity.injected) {
            // Set before the casts, so a cast that throws still leaves the activity marked
            // injected.
            activity.injected = true;
            // The injector declares no members, so only the casts are left.
            AppGroupsInjector injector = (AppGroupsInjector) activity.generatedComponent();
            AppGroupsActivity appGroupsActivity = (AppGroupsActivity) activity;
        }
    }
}
