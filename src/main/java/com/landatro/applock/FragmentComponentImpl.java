package com.landatro.applock;

/**
 * The fragment component as the fragments' Hilt bases name it; ActivityComponentImpl is the one
 * implementation. It keeps the singleton component and the activity component (AppComponentImpl)
 * it was built under.
 */
public abstract class FragmentComponentImpl {
  public final SingletonComponentImpl singletonComponent;

  public final AppComponentImpl activityComponent;

  public FragmentComponentImpl(SingletonComponentImpl singletonComponent,
      AppComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityComponent = activityComponent;
  }
}
