/*
 * Provider that returns a new retained-lifecycle object on every get();
 * ActivityRetainedComponentImpl caches the result.
 */
package com.landatro.applock;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

import javax.inject.Provider;

public final class DefaultProvider implements Provider {
  @Override
  public final Object get() {
    return ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
  }
}
