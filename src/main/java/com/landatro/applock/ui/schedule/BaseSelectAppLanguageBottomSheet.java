/*
 * Supplies the injection plumbing for the app-language bottom sheet dialog and injects its
 * preferences. On the first attach the base context is wrapped in a Hilt FragmentContextWrapper, a
 * FragmentComponentManager is built lazily, and the component's singleton component provides the
 * prefs object stored on the concrete SelectAppLanguageBottomSheet. getContext and the cloned
 * layout inflater return the wrapped context, and the view-model factory goes through CommonUtils.
 */
package com.landatro.applock.ui.schedule;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.landatro.applock.ActivityComponentImpl;
import com.landatro.applock.ui.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import hilt.ComponentManagerOwner;
import app.util.CommonUtils;

public abstract class BaseSelectAppLanguageBottomSheet extends BaseDialogFragment implements ComponentManagerOwner {
    /**
     * Set by the first injectContext call and kept, so it also serves to detect attachment to a
     * second activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Copied from Hilt's flag alongside the wrapper; it decides whether getContext returns null
     * without a base context.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set first so prefs are assigned only once across both onAttach overloads.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails with the given message when a wrapper already exists for an activity other than
        // this one.
        CommonUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        if (!injected) {
            injected = true;
            // The component is also cast to ActivityComponentImpl, and this instance to
            // SelectAppLanguageBottomSheet, so both must be those concrete types or a
            // ClassCastException is thrown.
            SelectAppLanguageEntryPoint entryPoint = (SelectAppLanguageEntryPoint) generatedComponent();
            ((SelectAppLanguageBottomSheet) this).prefs = ((ActivityComponentImpl) entryPoint).singletonComponent.prefs();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        injectContext();
        if (!injected) {
            injected = true;
            SelectAppLanguageEntryPoint entryPoint = (SelectAppLanguageEntryPoint) generatedComponent();
            ((SelectAppLanguageBottomSheet) this).prefs = ((ActivityComponentImpl) entryPoint).singletonComponent.prefs();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around this fragment.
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
        // Double-checked so the lock is taken only until the manager exists, and at most one
        // manager is stored.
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
        // Does nothing once a wrapper exists, so both fields reflect the base context seen on the
        // first call.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}
