/*
 * Runs the activity's one-time injection when its context becomes available. The injected flag on
 * InjectableActivity stops repeat work. The generated component is then cast through LockComponent
 * to AppComponentImpl, and its singleton graph is handed to
 * SingletonProviders.provideApiRepository.
 */
package com.landatro.applock.ui.applock;

import com.landatro.applock.AppComponentImpl;
import com.landatro.applock.SingletonProviders;
import com.landatro.applock.ui.InjectableActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LockActivityCallback implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public LockActivityCallback(LockActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        InjectableActivity activity = this.activity;
        // The flag is set before the casts, so a failing cast still leaves the activity marked as
        // injected.
        if (!activity.injected) {
            activity.injected = true;
            LockComponent component = (LockComponent) activity.generatedComponent();
            LockActivity lockActivity = (LockActivity) activity;
            SingletonProviders.provideApiRepository(((AppComponentImpl) component).singletonCImpl);
        }
    }
}
