/*
 * Supplies the injection plumbing for the notifications fragment. Attaching wraps the base context
 * in a Hilt FragmentContextWrapper, builds the FragmentComponentManager on first demand and runs a
 * one-time injection step guarded by the injected flag. getContext and onGetLayoutInflater then
 * hand out component-aware contexts, and the view-model factory goes through CommonUtils. Every
 * path calls injectContext before reading contextWrapper, so the wrapper exists by then.
 */
package com.landatro.applock.ui.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.landatro.applock.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import hilt.ComponentManagerOwner;
import app.util.CommonUtils;

public abstract class BaseNotificationsFragment extends BaseFragment implements ComponentManagerOwner {
    /**
     * Set once by injectContext and kept afterwards, which lets onAttach(Activity) detect a
     * reattach to a different activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from Hilt's flag when the wrapper is built; it only changes the early null return in
     * getContext.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked locking in generatedComponent never hands another thread a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the component is fetched, so the injection block runs at most once even when both
     * onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists yet, or when the existing wrapper
        // still leads to this same activity.
        CommonUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component is cast and checked.
            NotificationsEntryPoint entryPoint = (NotificationsEntryPoint) generatedComponent();
            NotificationsFragment fragment = (NotificationsFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        injectContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component is cast and checked.
            NotificationsEntryPoint entryPoint = (NotificationsEntryPoint) generatedComponent();
            NotificationsFragment fragment = (NotificationsFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context wrapped around this fragment instead of
        // the plain activity context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Without a base context this returns null, unless the get-context fix is disabled.
    @Nullable
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectContext();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips locking once the manager exists; the second check inside the
        // lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CommonUtils.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectContext() {
        // Only the first call made while the wrapper is null does any work, so the wrapper and the
        // flag both come from the base context present at that moment.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
