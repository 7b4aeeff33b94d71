/*
 * Application base that owns the Hilt singleton component. It creates that component on first
 * request, from an ApplicationContextModule wrapped around itself. In onCreate it fills
 * MyApplication's fields from the component once, before delegating to Application.onCreate.
 */
package com.landatro.applock;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.multidex.MultiDex;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import java.io.File;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class HiltApplication extends Application implements components.ComponentManagerOwner {
  public boolean injected = false;

  @Override
  public void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Installed here so that secondary dex files are available before onCreate runs.
    MultiDex.install(this);
  }

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(() -> new SingletonComponentImpl(new ApplicationContextModule(this)));

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      AppComponent appComponent = (AppComponent) componentManager.generatedComponent();
      // Assumes the concrete application is MyApplication; any other subclass fails this cast.
      MyApplication application = (MyApplication) this;
      SingletonComponentImpl singletonCImpl = (SingletonComponentImpl) appComponent;
      // Keys are worker class names, each paired with the singleton provider for that worker.
      ImmutableMap workerFactories = ImmutableMap.of("com.landatro.applock.worker.GetAppWorker", singletonCImpl.utilsProvider, "com.landatro.applock.worker.UploadIntruderImagesWorker", singletonCImpl.workerFactoryProvider);
      application.appOpenAd = new d0.a_2(workerFactories);
      application.lockManager = singletonCImpl.appLockHelper();
      application.prefs = singletonCImpl.prefs();
    }
    super.onCreate();
  }
}
