/*
 * Supplies the injection plumbing for the app selection fragment. The first attach wraps the base
 * context in a Hilt FragmentContextWrapper, the FragmentComponentManager is built lazily under
 * componentLock, and a one-time step guarded by injected casts the component. getContext and the
 * cloned layout inflater hand out the wrapped context, and the view-model factory goes through
 * CommonUtils.
 */
package com.landatro.applock.ui.selectApp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.landatro.applock.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import hilt.ComponentManagerOwner;
import app.util.CommonUtils;

public abstract class BaseAppSelectFragment extends BaseFragment implements ComponentManagerOwner {

    /**
     * Built by the first injectContext call and never reset here, so reattaching to another
     * activity can be detected.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from Hilt's flag with the wrapper; when true, getContext no longer returns null for a
     * missing base context.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked creation publishes a complete manager to every thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the component is fetched, which limits the injection block to a single run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Accepts a first attach, with no wrapper yet, or a repeat attach to the same activity;
        // any other activity fails with the message.
        CommonUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component is cast and checked.
            AppSelectEntryPoint entryPoint = (AppSelectEntryPoint) generatedComponent();
            AppSelectFragment fragment = (AppSelectFragment) this;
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
            AppSelectEntryPoint entryPoint = (AppSelectEntryPoint) generatedComponent();
            AppSelectFragment fragment = (AppSelectFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here receive a context wrapped around this fragment.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids locking after creation; the locked recheck prevents two
        // managers being built.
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
        // Acts only while the wrapper is null, so later calls keep the first wrapper and flag.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Without a base context this returns null, unless the get-context fix is disabled.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // With a base context present, this builds the wrapper if needed and returns the one made
        // on first use.
        injectContext();
        return contextWrapper;
    }


}
