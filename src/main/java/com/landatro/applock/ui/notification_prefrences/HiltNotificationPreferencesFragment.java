/*
 * Wires Hilt into the notification-preferences fragment. The first attach wraps the host context
 * and obtains the component through a lazily built manager. It then stores the singleton
 * component's prefs into the NotificationPreferencesFragment subclass's mPrefs, once per instance.
 * Later getContext and inflater calls return the wrapper.
 */
package com.landatro.applock.ui.notification_prefrences;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.util.CommonUtils;

import com.landatro.applock.FragmentComponentImpl;
import com.landatro.applock.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class HiltNotificationPreferencesFragment extends BaseFragment implements component.ComponentManagerOwner {
    public FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    /**
     * Stays null until generatedComponent first runs; componentLock guards its creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // Runs once even if both attach overloads fire. mPrefs is assigned only here, so it holds
        // the injected prefs only after attach.
        if (!injected) {
            injected = true;
            NotificationPreferencesEntryPoint entryPoint = (NotificationPreferencesEntryPoint) generatedComponent();
            ((NotificationPreferencesFragment) this).mPrefs = ((FragmentComponentImpl) entryPoint).singletonComponent.prefs();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper ctx = contextWrapper;
        // A wrapper left from a previous attach must resolve to this same activity, so a fragment
        // kept across activities fails this check.
        CommonUtils.checkState(
                ctx == null || FragmentComponentManager.findActivity(ctx) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            NotificationPreferencesEntryPoint entryPoint = (NotificationPreferencesEntryPoint) generatedComponent();
            ((NotificationPreferencesFragment) this).mPrefs = ((FragmentComponentImpl) entryPoint).singletonComponent.prefs();
        }
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            // Runs only while the wrapper is null, so repeated calls from attach and getContext
            // keep the first wrapper and flag.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is handed to CommonUtils.createFragmentViewModel, and
        // whatever it returns serves this fragment's ViewModels.
        return CommonUtils.createFragmentViewModel(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: before attach, a null host context and contextInjected false give null; after
        // attach, the wrapper built in injectIfNeeded is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call after the first reuses the same manager instead of building another.
        return componentManager.generatedComponent();
    }
}
