/*
 * Supplies the injection plumbing for the select-app bottom sheet dialog. The first attach wraps
 * the base context in a Hilt FragmentContextWrapper, the FragmentComponentManager is built lazily
 * under a lock, and a one-time step guarded by injected casts the component. getContext and the
 * cloned layout inflater expose the wrapped context, and the view-model factory is routed through
 * CommonUtils. injectContext runs before contextWrapper is read on every path that returns it.
 */
package com.landatro.applock.ui.schedule;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.landatro.applock.ui.base.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import hilt.ComponentManagerOwner;
import app.util.CommonUtils;

public abstract class BaseSelectAppBottomSheet extends BaseDialogFragment implements ComponentManagerOwner {
    /**
     * Created once and never cleared here, so it records the activity of the first attach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from Hilt's flag when the wrapper is built; when true, getContext skips its early null
     * return.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so a manager published by one thread is fully visible to others reading it without
     * the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before the component is fetched so the injection block runs once, however many
     * onAttach calls arrive.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The check holds on a first attach, with no wrapper yet, and on a reattach to the same
        // activity; a different activity fails it with the given message.
        CommonUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component is cast and checked.
            SelectAppEntryPoint entryPoint = (SelectAppEntryPoint) generatedComponent();
            SelectAppBottomSheet sheet = (SelectAppBottomSheet) this;
            entryPoint.getClass();
        }
    }

    public final void injectContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            // Built only while null, so later calls keep the first wrapper and its flag.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        injectContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component is cast and checked.
            SelectAppEntryPoint entryPoint = (SelectAppEntryPoint) generatedComponent();
            SelectAppBottomSheet sheet = (SelectAppBottomSheet) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this dialog receive a context wrapped around the fragment.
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
        // The outer check avoids the lock on the common path; the inner one makes sure only one
        // manager is ever stored.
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

}
