package com.landatro.applock;

import dagger.internal.DoubleCheck;

public final class ActivityRetainedComponentImpl implements dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, A5.a_2 {
  public final ActivityRetainedComponentImpl activityRetainedCImpl = this;

  public final SingletonComponentImpl singletonCImpl;

  public final I5.a_2 viewModelFactoryProvider;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
    // Wrapping in DoubleCheck makes every later get() return the first instance, even when threads
    // race.
    I5.a_2 provider = new DefaultProvider();
    // Cache the provided instance once created
    if (!(provider instanceof DoubleCheck)) {
      DoubleCheck doubleCheck = new DoubleCheck();
      doubleCheck.instance = DoubleCheck.UNINITIALIZED;
      doubleCheck.provider = provider;
      provider = doubleCheck;
    }
    this.viewModelFactoryProvider = provider;
  }
}
