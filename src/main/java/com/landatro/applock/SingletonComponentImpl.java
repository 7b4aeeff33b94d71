/*
 * Application-wide Hilt component that holds three memoized providers and builds the app's shared
 * helpers. The constructor wraps each DependencyProvider in a caching provider.
 * provideApiRepository, appLockHelper and prefs build fresh objects on every call from the
 * module's Context; only the ApiService comes from a cached provider. The component also starts
 * the retained and service components beneath it.
 */
package com.landatro.applock;

import android.app.Service;
import android.content.Context;

import com.landatro.applock.api.ApiService;
import com.landatro.applock.repository.GetAppDetailRepo;
import com.landatro.applock.ui.applock.LockDialog;
import com.landatro.applock.utils.AppLockHelper;
import com.landatro.applock.utils.AppPrefs;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import app.proto.MiscUtils;

/**
 * Application-wide component. Every Context-based binding reads the Context from the
 * ApplicationContextModule passed in.
 */
public final class SingletonComponentImpl implements AppComponent, dagger.hilt.components.SingletonComponent, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
  public final SingletonComponentImpl singletonCImpl = this;

  public final ApplicationContextModule sqliteOpenHelperLoader;

  public final Provider repositoryProvider;

  public final Provider utilsProvider;

  public final Provider workerFactoryProvider;

  public SingletonComponentImpl(ApplicationContextModule sqliteOpenHelperLoader) {
    this.sqliteOpenHelperLoader = sqliteOpenHelperLoader;

    // Created once and reused by every caller
    Provider apiProvider = new DependencyProvider(this, 1, 0);
    // DoubleCheck locks around the first get(), so concurrent callers still see one instance. The
    // instanceof test avoids wrapping a provider that already caches.
    if (!(apiProvider instanceof DoubleCheck)) {
      Provider doubleCheck = DoubleCheck.provider(apiProvider);
      apiProvider = doubleCheck;
    }
    this.repositoryProvider = apiProvider;

    // SingleCheck caches without a lock. Once the first get() returns, the same instance comes
    // back, but concurrent first calls may each invoke the delegate.
    Provider getAppWorkerProvider = new DependencyProvider(this, 0, 0);
    boolean isSingleCheck = getAppWorkerProvider instanceof SingleCheck;
    if (!isSingleCheck && !(getAppWorkerProvider instanceof DoubleCheck)) {
      Provider singleCheck = SingleCheck.provider(getAppWorkerProvider);
      getAppWorkerProvider = singleCheck;
    }
    this.utilsProvider = getAppWorkerProvider;

    // Same lock-free caching as the provider above; HiltApplication maps this one to
    // UploadIntruderImagesWorker.
    Provider uploadWorkerProvider = new DependencyProvider(this, 2, 0);
    if (!(uploadWorkerProvider instanceof SingleCheck) && !(uploadWorkerProvider instanceof DoubleCheck)) {
      Provider singleCheck = SingleCheck.provider(uploadWorkerProvider);
      uploadWorkerProvider = singleCheck;
    }
    this.workerFactoryProvider = uploadWorkerProvider;
  }

  /**
   * Static so that WorkerProvider can call it with the component taken from its
   * DependencyProvider. Each call makes a new GetAppDetailRepo, but every repo shares the one
   * ApiService cached by repositoryProvider.
   */
  public static GetAppDetailRepo provideApiRepository(SingletonComponentImpl singletonCImpl) {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.sqliteOpenHelperLoader);
    MiscUtils.checkNonNullContext(context);
    // The cast relies on repositoryProvider, built with index 1, yielding an ApiService; otherwise
    // this throws ClassCastException.
    ApiService service = (ApiService) singletonCImpl.repositoryProvider.get();
    return new GetAppDetailRepo(context, service);
  }

  /**
   * Unscoped: each call builds a new AppLockHelper, a new LockDialog and two separate AppPrefs,
   * one for the helper and one for the dialog, both over the application Context.
   */
  public final AppLockHelper appLockHelper() {
    ApplicationContextModule module = sqliteOpenHelperLoader;
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(module);
    MiscUtils.checkNonNullContext(context);
    AppPrefs prefs = prefs();
    Context lockContext = ApplicationContextModule_ProvideContextFactory.provideContext(module);
    MiscUtils.checkNonNullContext(lockContext);
    AppPrefs lockPrefs = prefs();
    LockDialog lockDialog = new LockDialog(lockContext, lockPrefs);
    return new AppLockHelper(context, prefs, lockDialog);
  }

  public final AppPrefs prefs() {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(sqliteOpenHelperLoader);
    MiscUtils.checkNonNullContext(context);
    // Returns a new AppPrefs on every call. HiltApplication stores one in MyApplication.prefs,
    // while appLockHelper makes its own.
    return new AppPrefs(context);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each request yields a new retained component that shares this singleton.
    return () -> new ActivityRetainedComponentImpl(singletonCImpl);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder() {
      @Override
      public ServiceComponentBuilder service(Service service) {
        // The service instance is ignored; each build() returns a new ServiceComponentImpl.
        return this;
      }

      @Override
      public ServiceComponent build() {
        return new ServiceComponentImpl(singletonCImpl);
      }
    };
  }

  /** No @DisableFragmentGetContextFix binding: Hilt's default empty set (fragments' getContext() fix stays as Hilt sets it). */
  @Override
  public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
    return java.util.Collections.emptySet();
  }
}
