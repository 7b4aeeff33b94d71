/*
 * Watches one activity through application lifecycle callbacks and, when that activity is
 * destroyed without ever having started, posts a one-time stop call for its token at the front of
 * the main handler's queue. DeferredTask kind 0 sets the token the tracker waits for, and kind 1
 * unregisters the tracker. onActivityPaused compares the paused activity's token and hash with the
 * stored ones before posting.
 */
package app.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    /**
     * Kept because the activity reference is dropped on destroy, so a later pause can only match
     * the same instance by hash.
     */
    public final int activityHash;
    public boolean started = false;
    public boolean destroyed = false;
    public boolean stopHandled = false;
    public Object trackedToken;

    public ActivityTracker(Activity activity) {
        this.activity = activity;
        activityHash = activity.hashCode();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            started = true;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            destroyed = true;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Proceeds only once the tracked activity was destroyed without ever starting, and at most
        // once, since stopHandled is set after a successful post.
        if (!destroyed || stopHandled || started) return;
        try {
            if (trackedToken != ImageRotator.tokenField.get(activity)) return;
            if (!(activity.hashCode() == activityHash)) return;
            Object lifecycle = ImageRotator.mainThreadField.get(activity), token = trackedToken;
            // Queue the stop call ahead of all other pending messages.
            ImageRotator.mainHandler.postAtFrontOfQueue(new DeferredTask(lifecycle, 2, token, false));
        } catch (Throwable e) {
            // Reflection failures leave the tracker unchanged.
            return;
        }
        stopHandled = true;
        trackedToken = null;
    }

    @Override
    public final void onActivityStopped(Activity activity) {}
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override
    public final void onActivityResumed(Activity activity) {}
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
}
