/*
 * Hooks a fragment into Hilt. Both onAttach overloads wrap the host context through injectContext,
 * and on the first attach only they fetch the generated component and cast it and this fragment to
 * their expected types. getContext and onGetLayoutInflater hand out Hilt context wrappers instead
 * of the raw context, so inflated views see the wrapper. The component manager is built lazily
 * under componentLock.
 */
package com.landatro.applock.ui.applock;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.ComponentManagerOwner;
import app.util.CommonUtils;

import com.landatro.applock.ui.base.BaseSimpleFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class AppLockSettingsFragmentBase extends BaseSimpleFragment implements ComponentManagerOwner {

    /**
     * Tracks the injection state to prevent multiple injections of the same fragment.
     * This flag is checked before any injection operation.
     */
    public boolean injectionDone = false;

    /**
     * Holds the current Android context wrapped in Hilt's context wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;

    /**
     * The old wrapper is read before injectContext runs. A re-attach to a different activity
     * therefore fails the check instead of reusing a wrapper bound to the previous one. On the
     * first attach the wrapper is null and the check passes.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        CommonUtils.checkState(componentManager == null
                || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        injectContext();
        if (!injectionDone) {
            injectionDone = true;
            // Nothing is injected; only the component is checked.
            FingerprintComponent component = (FingerprintComponent) generatedComponent();
            // The cast needs the concrete subclass to be SetupFeaturesDialog; any other subclass
            // throws ClassCastException on its first attach.
            SetupFeaturesDialog dialog = (SetupFeaturesDialog) this;
            component.getClass();
        }
    }

    /**
     * Unlike the Activity overload, this one does not check that a kept wrapper belongs to the new
     * context.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        if (!injectionDone) {
            injectionDone = true;
            FingerprintComponent component = (FingerprintComponent) generatedComponent();
            SetupFeaturesDialog dialog = (SetupFeaturesDialog) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists. The
        // second check inside the lock stops two threads that both saw null from building two
        // managers.
        if (fragmentComponentManager == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    public final Object componentLock = new Object();

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CommonUtils.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before the first attach the base context is null and contextReady is false, so null is
        // returned and no wrapper is built around a null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        injectContext();
        return componentManager;
    }

    /**
     * Wraps the fragment's context for Hilt on first use.
     */
    public final void injectContext() {
        // Nothing here clears componentManager, so the first call fixes the wrapper and
        // contextReady for the fragment's lifetime. That first call always has a base context:
        // getContext returns early while the base is null, and both onAttach overloads call this
        // after super.onAttach.
        if (componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Lazily created manager for this fragment's Hilt component.
     */
    public volatile FragmentComponentManager fragmentComponentManager;

    /**
     * Lets getContext() return the wrapper even while the base context is null.
     */
    public boolean contextReady;

}
