/*
 * View model component that Hilt's factory uses to look up view model providers by class name.
 * Each instance builds its own five DependencyProvider objects. It exposes them through an
 * immutable map keyed by fully qualified class name.
 */
package com.landatro.applock;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;

/**
 * One provider per view model. Indexes 0 to 4 follow the order of names in
 * AppComponentImpl.getHiltInternalFactoryFactory().
 * The third argument 1 separates these from the singleton's providers, which pass 0.
 */
public final class ViewModelComponentImpl implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
  public final DependencyProvider appsViewModelProvider;

  public final DependencyProvider chatsViewModelProvider;

  public final DependencyProvider groupsViewModelProvider;

  public final DependencyProvider notificationViewModelProvider;

  public final DependencyProvider toolsViewModelProvider;

  public ViewModelComponentImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    // Unlike the singleton's providers, these are not wrapped in a caching provider.
    this.appsViewModelProvider = new DependencyProvider(singletonCImpl, 0, 1);
    this.chatsViewModelProvider = new DependencyProvider(singletonCImpl, 1, 1);
    this.groupsViewModelProvider = new DependencyProvider(singletonCImpl, 2, 1);
    this.notificationViewModelProvider = new DependencyProvider(singletonCImpl, 3, 1);
    this.toolsViewModelProvider = new DependencyProvider(singletonCImpl, 4, 1);
  }

  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // Keys must match the names in AppComponentImpl's set exactly. The raw Map cast is needed
    // because the providers are raw Provider types. ImmutableMap.of rejects duplicate keys, so a
    // repeated name would throw here.
    return (Map) ImmutableMap.of("com.landatro.applock.ui.apps.AppsViewModel", appsViewModelProvider, "com.landatro.applock.ui.chats.ChatsViewModel", chatsViewModelProvider, "com.landatro.applock.ui.groups.GroupsViewModel", groupsViewModelProvider, "com.landatro.applock.ui.notification_old.NotificationViewModel", notificationViewModelProvider, "com.landatro.applock.ui.antitheft.ToolsViewModel", toolsViewModelProvider);
  }
}
