package com.landatro.applock;

import com.landatro.applock.repository.GetAppDetailRepo;

/**
 * The singleton component's static providers under the name the activities' injectors use; they
 * hand on to SingletonComponentImpl.
 */
public final class SingletonProviders {
  private SingletonProviders() {}

  public static GetAppDetailRepo provideApiRepository(SingletonComponentImpl singletonCImpl) {
    return SingletonComponentImpl.provideApiRepository(singletonCImpl);
  }
}
