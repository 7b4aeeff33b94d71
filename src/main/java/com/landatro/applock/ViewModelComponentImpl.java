package com.landatro.applock;

/**
 * One provider per view model. Indexes 0 to 4 follow the order of names in AppComponentImpl.a().
 * The third argument 1 separates these from the singleton's providers, which pass 0.
 */
public final class ViewModelComponentImpl implements y5.d_2, A5.a_2 {
  public final DependencyProvider appsViewModelProvider;

  public final DependencyProvider chatsViewModelProvider;

  public final DependencyProvider groupsViewModelProvider;

  public final DependencyProvider notificationViewModelProvider;

  public final DependencyProvider toolsViewModelProvider;

  public ViewModelComponentImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    // New uncached providers are made for each component instance.
    this.appsViewModelProvider = new DependencyProvider(singletonCImpl, 0, 1);
    this.chatsViewModelProvider = new DependencyProvider(singletonCImpl, 1, 1);
    this.groupsViewModelProvider = new DependencyProvider(singletonCImpl, 2, 1);
    this.notificationViewModelProvider = new DependencyProvider(singletonCImpl, 3, 1);
    this.toolsViewModelProvider = new DependencyProvider(singletonCImpl, 4, 1);
  }
}
