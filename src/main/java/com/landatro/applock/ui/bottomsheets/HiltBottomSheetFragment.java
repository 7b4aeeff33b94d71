/*
 * Gives the alert bottom sheet a Hilt FragmentContextWrapper as its context and builds its
 * component on first use. Both onAttach overloads create the wrapper once via
 * ensureComponentManager. The first attach casts the component to BottomSheetInjector and the
 * sheet to AlertBottomSheet, with nothing injected. getContext returns the wrapper and
 * onGetLayoutInflater clones the inflater into one. None of the wrapper, manager or injected flag
 * is reset, so the sheet stays bound to its first host activity.
 */
package com.landatro.applock.ui.bottomsheets;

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
 * Hilt base of {@link AlertBottomSheet}: wraps its context and holds its generated component.
 */
public abstract class HiltBottomSheetFragment extends com.landatro.applock.ui.base.BaseDialogFragment implements ComponentManagerOwner {
  /**
   * Null until ensureComponentManager first runs. After that, it is both what getContext returns
   * and what onAttach(Activity) checks the new activity against.
   */
  public FragmentContextWrapper componentManager;

  /**
   * Set together with the wrapper; if true, getContext keeps returning the wrapper even once
   * super.getContext() is null.
   */
  public boolean contextReady;

  public volatile FragmentComponentManager generatedComponent;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // With no host context and contextReady false, this returns null rather than wrapping a
    // missing context.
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
    // injected is set before the casts, so a cast that throws is not retried on the next attach.
    if (!injected) {
      injected = true;
      // The injector declares no members, so only the casts are left.
      BottomSheetInjector injector = (BottomSheetInjector) generatedComponent();
      AlertBottomSheet sheet = (AlertBottomSheet) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Unlike onAttach(Activity), this overload makes no host check.
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // The injector declares no members, so only the casts are left.
      BottomSheetInjector injector = (BottomSheetInjector) generatedComponent();
      AlertBottomSheet sheet = (AlertBottomSheet) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clone so the host inflater is left unchanged and only this sheet's views get the FragmentContextWrapper
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field gives all threads the same FragmentComponentManager.
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new FragmentComponentManager(this);
        }
      }
    }
    // Callers receive the manager's component, not the manager itself.
    return generatedComponent.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return CommonUtils.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
