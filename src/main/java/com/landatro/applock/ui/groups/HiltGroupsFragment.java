/*
 * Sets up the groups fragment with a FragmentContextWrapper context and a Hilt component made on
 * first request. ensureComponentManager creates the wrapper once during attach. The first onAttach
 * to run casts the component to GroupsInjector and the fragment to GroupsFragment, with no members
 * to inject. getContext returns the wrapper and onGetLayoutInflater inflates in a wrapper context.
 * None of this state is cleared, so the fragment is bound to its first host activity.
 */
package com.landatro.applock.ui.groups;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.landatro.applock.ui.base.BaseFragment;

import component.ComponentManagerOwner;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import app.util.CommonUtils;

/**
 * Hilt base of {@link GroupsFragment}: wraps its context and holds its generated component.
 */
public abstract class HiltGroupsFragment extends BaseFragment implements ComponentManagerOwner {
  /**
   * Built from the first attached context and kept; onAttach(Activity) checks each later host
   * against its activity.
   */
  public FragmentContextWrapper componentManager;

  /**
   * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled at creation; if true,
   * getContext returns the wrapper even with no host context.
   */
  public boolean contextReady;

  public volatile FragmentComponentManager generatedComponent;

  public final Object componentLock = new Object();

  /**
   * Guards the cast step so it runs once across both onAttach overloads.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // For example, before any attach super.getContext() is null and contextReady is false, so this
    // returns null.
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
    CommonUtils.checkState(
        componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // The injector declares no members, so only the casts are left.
      GroupsInjector injector = (GroupsInjector) generatedComponent();
      GroupsFragment fragment = (GroupsFragment) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Only onAttach(Activity) checks the host; this overload just builds the wrapper and runs the
    // one-time step.
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // The injector declares no members, so only the casts are left.
      GroupsInjector injector = (GroupsInjector) generatedComponent();
      GroupsFragment fragment = (GroupsFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning leaves the host inflater untouched, so only this fragment's views get the FragmentContextWrapper
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponent == null) {
      // Double-checked locking on a volatile field lets concurrent callers share one FragmentComponentManager.
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponent.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return CommonUtils.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      // Passes super.getContext() since this class's getContext returns the wrapper itself.
      componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
