package com.landatro.applock;

import com.google.common.collect.ImmutableSet;

import app.apps.dao.AppLockDaoHolder;
import r4.A_2;

/**
 * Component one scope below the activity-retained component. It keeps the singleton and retained
 * parents so its bindings can reach objects from both.
 */
public final class AppComponentImpl implements com.landatro.applock.ui.DetailedMessagesListEntryPoint, com.landatro.applock.ui.anti_theft_settings.AntiTheftSettingsCallback, com.landatro.applock.ui.applock.LockComponent, com.landatro.applock.ui.dashboard.DashboardInjector, com.landatro.applock.ui.fingerprint_prefrences.FingerprintPreferencesInjector, com.landatro.applock.ui.groups.AppGroupsInjector, com.landatro.applock.ui.intro.IntroEntryPoint, com.landatro.applock.ui.notification_old.AppsNotificationEntryPoint, com.landatro.applock.ui.notification_old.NotificationListEntryPoint, com.landatro.applock.ui.schedule.AddScheduleEntryPoint, com.landatro.applock.ui.selectApp.AppSelectCallback, com.landatro.applock.ui.set_language.SetLanguageCallbacks, com.landatro.applock.ui.settings.SettingsContract, com.landatro.applock.ui.settings.SettingsOptions, com.landatro.applock.ui.setup_features.SetupFeaturesCallbacks, com.landatro.applock.ui.setup_features.SetupFeaturesState, com.landatro.applock.ui.setup_features.SetupFeaturesEvents, com.landatro.applock.ui.splash.SplashContract, com.landatro.applock.ui.themes.ThemesContract, com.landatro.applock.ui.unlocksetting.UnlockSettingsContract, y5.a_2, dagger.hilt.android.internal.managers.h_2, A5.a_2 {
  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  /**
   * Self reference, kept next to the parent fields so generated code can use one access pattern.
   */
  public final AppComponentImpl appComponentImpl = this;

  public final SingletonComponentImpl singletonCImpl;

  public AppComponentImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  /**
   * Lists the same five view model class names, in the same order, as the providers built in
   * ViewModelComponentImpl. A new holder is created on every call.
   */
  public final A_2 a() {
    return new A_2(ImmutableSet.of("com.landatro.applock.ui.apps.AppsViewModel", "com.landatro.applock.ui.chats.ChatsViewModel", "com.landatro.applock.ui.groups.GroupsViewModel", "com.landatro.applock.ui.notification_old.NotificationViewModel", "com.landatro.applock.ui.antitheft.ToolsViewModel"), new AppLockDaoHolder(singletonCImpl, 29, activityRetainedCImpl, false));
  }
}
