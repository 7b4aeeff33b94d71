package com.landatro.applock;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.multidex.MultiDex;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import java.io.File;

import app.webmessage.TaggedHolder;

public abstract class HiltApplication extends Application implements A5.b_2 {
  public boolean injected = false;

  @Override
  public void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    if (!MultiDex.b) {
      ApplicationInfo ai;
      // A RuntimeException from getApplicationInfo is treated as no info, and installation is then
      // skipped without error.
      try {
        ai = getApplicationInfo();
      } catch (RuntimeException ex) {
        ai = null;
      }
      try {
        if (ai != null) {
          MultiDex.b(this, new File(ai.sourceDir), new File(ai.dataDir));
        }
      } catch (Exception e) {
        String message = "MultiDex installation failed (" + e.getMessage() + ").";
        throw new RuntimeException(message);
      }
    }
  }

  /**
   * Field initialisers run during construction, so the manager exists before attachBaseContext and
   * onCreate.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new TaggedHolder(this, 21));

  @Override
  public final Object b() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // Guard so a repeated onCreate call does not inject a second time.
    if (!injected) {
      injected = true;
      AppComponent appComponent = (AppComponent) componentManager.generatedComponent();
      // Assumes the concrete subclass is MyApplication. Any other subclass throws
      // ClassCastException here.
      MyApplication application = (MyApplication) this;
      SingletonComponentImpl singletonCImpl = (SingletonComponentImpl) appComponent;
      ImmutableMap workerFactories = ImmutableMap.of("com.landatro.applock.worker.GetAppWorker", singletonCImpl.utilsProvider, "com.landatro.applock.worker.UploadIntruderImagesWorker", singletonCImpl.workerFactoryProvider);
      application.appOpenAd = new d0.a_2(workerFactories);
      application.lockManager = singletonCImpl.provideAppUtils();
      application.preferences = singletonCImpl.provideUtilsHelper();
    }
    // Injection runs before super.onCreate(), so the fields are already set when it runs.
    super.onCreate();
  }
}
