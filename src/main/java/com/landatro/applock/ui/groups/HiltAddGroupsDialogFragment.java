/*
 * Provides the add-groups dialog fragment with a Hilt FragmentContextWrapper and a lazily made
 * component. The onAttach overloads build the wrapper once through ensureComponentManager. The
 * first of them to run casts the component to AddGroupsInjector and the fragment to
 * AddGroupsDialogFragment without injecting anything. getContext returns the wrapper and
 * onGetLayoutInflater gives views a wrapper context. The wrapper and flags stay set for the
 * fragment's life, tying it to its first host activity.
 */
package com.landatro.applock.ui.groups;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import component.ComponentManagerOwner;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import app.util.CommonUtils;

/**
 * Hilt base of {@link AddGroupsDialogFragment}: wraps its context and holds its generated component.
 */
public abstract class HiltAddGroupsDialogFragment extends com.landatro.applock.ui.base.BaseSimpleFragment implements ComponentManagerOwner {
  /**
   * The wrapper returned by getContext; its activity is what a repeated onAttach(Activity) must
   * match.
   */
  public FragmentContextWrapper componentManager;

  public boolean contextReady;

  /**
   * Stays null until generatedComponent() first runs, then holds one manager for good.
   */
  public volatile FragmentComponentManager generatedComponent;

  /**
   * Lock used only while creating generatedComponent.
   */
  public final Object componentLock = new Object();

  /**
   * Set before the casts, so a failing cast leaves it true and the step is not tried again.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper componentManager = this.componentManager;
    // The first attach always passes, since no wrapper exists yet.
    CommonUtils.checkState(
        componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // The injector declares no members, so only the casts are left.
      AddGroupsInjector injector = (AddGroupsInjector) generatedComponent();
      AddGroupsDialogFragment fragment = (AddGroupsDialogFragment) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // The injector declares no members, so only the casts are left.
      AddGroupsInjector injector = (AddGroupsInjector) generatedComponent();
      AddGroupsDialogFragment fragment = (AddGroupsDialogFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the host inflater unchanged, so only this dialog's views get the FragmentContextWrapper context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field ensures concurrent callers get one FragmentComponentManager.
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new FragmentComponentManager(this);
        }
      }
    }
    // Callers get the manager's component; the onAttach casts require it to implement
    // AddGroupsInjector.
    return generatedComponent.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return CommonUtils.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      // Uses super.getContext() because the overridden getContext returns this wrapper.
      componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
