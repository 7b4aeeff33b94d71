/*
 * Runs one-time component setup for the unlock settings activity when its context becomes
 * available. The injected flag is set before the component is fetched, so any later context
 * callback skips the block.
 */
package com.landatro.applock.ui.unlocksetting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.landatro.applock.ui.InjectableActivity;

public final class UnlockSettingsActivityInjector implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public UnlockSettingsActivityInjector(UnlockSettingsActivity unlockSettingsActivity) {
        this.activity = unlockSettingsActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity activity = this.activity;
        // Inject only once
        if (!activity.injected) {
            activity.injected = true;
            // Throws ClassCastException if the component does not implement
            // UnlockSettingsContract.
            UnlockSettingsContract component = (UnlockSettingsContract) activity.generatedComponent();
            UnlockSettingsActivity unlockSettingsActivity = (UnlockSettingsActivity) activity;
            // getClass() here only forces a null check: a null component throws
            // NullPointerException.
            component.getClass();
        }
    }
}
