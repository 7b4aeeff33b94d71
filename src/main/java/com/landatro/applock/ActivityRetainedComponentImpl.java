/*
 * Activity-retained Hilt component, created by SingletonComponentImpl.retainedComponentBuilder().
 * It owns one cached retained-lifecycle object. Each time Hilt asks its activity builder for a
 * component, it builds a fresh AppComponentImpl and passes along the singleton component and
 * itself.
 */
package com.landatro.applock;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;

import android.app.Activity;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
  public final ActivityRetainedComponentImpl activityRetainedCImpl = this;

  public final SingletonComponentImpl singletonCImpl;

  /**
   * Supplies the ActivityRetainedLifecycle returned by getActivityRetainedLifecycle().
   * DefaultProvider builds a new object on every get(), so the DoubleCheck wrapping is what keeps
   * a single instance per retained component.
   */
  public final Provider viewModelFactoryProvider;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
    Provider provider = new DefaultProvider();
    // Cache the provided instance once created
    if (!(provider instanceof DoubleCheck)) {
      Provider doubleCheck = DoubleCheck.provider(provider);
      provider = doubleCheck;
    }
    this.viewModelFactoryProvider = provider;
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        // The activity argument is ignored, so the built component does not depend on which
        // activity asked for it.
        return this;
      }

      @Override
      public ActivityComponent build() {
        return new AppComponentImpl(singletonCImpl, activityRetainedCImpl);
      }
    };
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) viewModelFactoryProvider.get();
  }
}
