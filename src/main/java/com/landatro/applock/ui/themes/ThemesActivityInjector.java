/*
 * Runs one-time component setup for the themes activity when its context becomes available. The
 * injected flag is set before the component is fetched, so any later context callback skips the
 * block.
 */
package com.landatro.applock.ui.themes;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.landatro.applock.ui.InjectableActivity;

public final class ThemesActivityInjector implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ThemesActivityInjector(ThemesActivity themesActivity) {
        this.activity = themesActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        InjectableActivity activity = this.activity;
        // Inject only once
        if (!activity.injected) {
            activity.injected = true;
            // Throws ClassCastException if the component does not implement ThemesContract.
            ThemesContract component = (ThemesContract) activity.generatedComponent();
            ThemesActivity themesActivity = (ThemesActivity) activity;
            // getClass() here only forces a null check: a null component throws
            // NullPointerException.
            component.getClass();
        }
    }
}
