/*
 * Fragment-level Hilt component. AppComponentImpl.fragmentComponentBuilder() creates one on each
 * build() call and hands it the singleton component and the activity-level component. It passes
 * both up to FragmentComponentImpl and keeps its own references. It answers view model factory
 * requests by delegating to that activity-level component.
 */
package com.landatro.applock;

public final class ActivityComponentImpl extends FragmentComponentImpl implements com.landatro.applock.ui.antitheft.AntiTheftComponent, com.landatro.applock.ui.applock.FingerprintComponent, com.landatro.applock.ui.applock.FingerprintCallback, com.landatro.applock.ui.applock.LockFragmentComponent, com.landatro.applock.ui.applock.DefaultAppLocksComponent, com.landatro.applock.ui.apps.AppsFragmentInjector, com.landatro.applock.ui.bottomsheets.BottomSheetInjector, com.landatro.applock.ui.chats.ChatsInjector, com.landatro.applock.ui.groups.AddGroupsInjector, com.landatro.applock.ui.groups.GroupsInjector, com.landatro.applock.ui.intruder_images.IntruderImagesEntryPoint, com.landatro.applock.ui.notfication_messages.NotificationMessagesEntryPoint, com.landatro.applock.ui.notification_prefrences.NotificationPreferencesEntryPoint, com.landatro.applock.ui.notifications.NotificationsEntryPoint, com.landatro.applock.ui.schedule.SelectAppEntryPoint, com.landatro.applock.ui.schedule.SelectAppLanguageEntryPoint, com.landatro.applock.ui.selectApp.AppSelectEntryPoint, dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {
  /**
   * Holds the AppComponentImpl that built this instance, which is the ActivityComponent. View
   * model factory lookups go through it.
   */
  public final AppComponentImpl activityRetainedCImpl;

  public final SingletonComponentImpl singletonCImpl;

  public ActivityComponentImpl(SingletonComponentImpl singletonCImpl,
      AppComponentImpl activityRetainedCImpl) {
    // The superclass constructor gets the same two references before this class stores its own
    // copies.
    super(singletonCImpl, activityRetainedCImpl);
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  /**
   * Fragments reuse the activity component's factory, so they share its keys and builder.
   */
  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityRetainedCImpl.getHiltInternalFactoryFactory();
  }
}
