/*
 * Service-level Hilt component built by SingletonComponentImpl.serviceComponentBuilder(). It adds
 * nothing of its own and only keeps the singleton component reference.
 */
package com.landatro.applock;

public final class ServiceComponentImpl implements com.landatro.applock.service.ServiceEntryPoint, com.landatro.applock.service.ServiceMarker, com.landatro.applock.service.NotificationServiceEntryPoint, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
  public final SingletonComponentImpl singletonCImpl;

  public ServiceComponentImpl(SingletonComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }
}
