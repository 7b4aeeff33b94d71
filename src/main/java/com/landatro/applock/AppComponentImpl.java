/*
 * Activity-level Hilt component, built by ActivityRetainedComponentImpl for each activity. It
 * supplies Hilt's default view model factory setup for its activities. It also builds fragment
 * components, handing each one the singleton component and itself so that fragments reach the same
 * factory. It keeps no per-activity state beyond its parent references.
 */
package com.landatro.applock;

import com.google.common.collect.ImmutableSet;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import di.ViewModelComponentBuilderImpl;

public final class AppComponentImpl implements com.landatro.applock.ui.DetailedMessagesListEntryPoint, com.landatro.applock.ui.anti_theft_settings.AntiTheftSettingsCallback, com.landatro.applock.ui.applock.LockComponent, com.landatro.applock.ui.dashboard.DashboardInjector, com.landatro.applock.ui.fingerprint_prefrences.FingerprintPreferencesInjector, com.landatro.applock.ui.groups.AppGroupsInjector, com.landatro.applock.ui.intro.IntroEntryPoint, com.landatro.applock.ui.notification_old.AppsNotificationEntryPoint, com.landatro.applock.ui.notification_old.NotificationListEntryPoint, com.landatro.applock.ui.schedule.AddScheduleEntryPoint, com.landatro.applock.ui.selectApp.AppSelectCallback, com.landatro.applock.ui.set_language.SetLanguageCallbacks, com.landatro.applock.ui.settings.SettingsContract, com.landatro.applock.ui.settings.SettingsOptions, com.landatro.applock.ui.setup_features.SetupFeaturesCallbacks, com.landatro.applock.ui.setup_features.SetupFeaturesState, com.landatro.applock.ui.setup_features.SetupFeaturesEvents, com.landatro.applock.ui.splash.SplashContract, com.landatro.applock.ui.themes.ThemesContract, com.landatro.applock.ui.unlocksetting.UnlockSettingsContract, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  /**
   * Self-reference so the anonymous fragment builder below can pass this component without
   * qualifying this.
   */
  public final AppComponentImpl appComponentImpl = this;

  public final SingletonComponentImpl singletonCImpl;

  public AppComponentImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  public final InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Builds a new factory on every call from three parts: the Application, the set of class names
    // Hilt treats as injectable view models, and a builder for view model components. The five
    // names must match the keys of ViewModelComponentImpl.getHiltViewModelMap(). A class listed
    // here but missing there has no provider, and a class missing here is not created through the
    // Hilt map.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.sqliteOpenHelperLoader), ImmutableSet.of("com.landatro.applock.ui.apps.AppsViewModel", "com.landatro.applock.ui.chats.ChatsViewModel", "com.landatro.applock.ui.groups.GroupsViewModel", "com.landatro.applock.ui.notification_old.NotificationViewModel", "com.landatro.applock.ui.antitheft.ToolsViewModel"), new ViewModelComponentBuilderImpl(singletonCImpl, activityRetainedCImpl));
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder() {
      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        // The fragment argument is ignored; every fragment component built here is independent of
        // the fragment instance.
        return this;
      }

      @Override
      public FragmentComponent build() {
        // Each build() creates a new ActivityComponentImpl whose only state is the singleton
        // component and this activity component.
        return new ActivityComponentImpl(singletonCImpl, appComponentImpl);
      }
    };
  }
}
