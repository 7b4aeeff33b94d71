package com.landatro.applock;

import android.content.Context;

import com.landatro.applock.api.ApiService;
import com.landatro.applock.repository.GetAppDetailRepo;
import com.landatro.applock.ui.applock.LockDialog;
import com.landatro.applock.utils.AppLockHelper;
import com.landatro.applock.utils.AppPrefs;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import app.proto.MiscUtils;

/**
 * Application-wide component. Every Context-based binding reads the Context from field a of the
 * loader passed in.
 */
public final class SingletonComponentImpl implements AppComponent, w5.a_2, dagger.hilt.android.internal.managers.d_2, dagger.hilt.android.internal.managers.i_2, A5.a_2 {
  public final SingletonComponentImpl singletonCImpl = this;

  public final F0.g_2 sqliteOpenHelperLoader;

  public final I5.a_2 repositoryProvider;

  public final I5.a_2 utilsProvider;

  public final I5.a_2 workerFactoryProvider;

  public SingletonComponentImpl(F0.g_2 sqliteOpenHelperLoader) {
    this.sqliteOpenHelperLoader = sqliteOpenHelperLoader;

    // Created once and reused by every caller
    I5.a_2 apiProvider = new DependencyProvider(this, 1, 0);
    // DoubleCheck keeps the first result, so the API service is created once even under concurrent
    // first calls.
    if (!(apiProvider instanceof DoubleCheck)) {
      DoubleCheck doubleCheck = new DoubleCheck();
      doubleCheck.instance = DoubleCheck.UNINITIALIZED;
      doubleCheck.provider = apiProvider;
      apiProvider = doubleCheck;
    }
    this.repositoryProvider = apiProvider;

    // The id 0 and id 2 providers are cached with SingleCheck. The result is kept, but concurrent
    // first calls may each build one.
    I5.a_2 getAppWorkerProvider = new DependencyProvider(this, 0, 0);
    boolean isSingleCheck = getAppWorkerProvider instanceof SingleCheck;
    Object uninitialized = SingleCheck.UNINITIALIZED;
    // Wrapping is skipped when the provider already caches, so it is never wrapped twice.
    if (!isSingleCheck && !(getAppWorkerProvider instanceof DoubleCheck)) {
      SingleCheck singleCheck = new SingleCheck();
      singleCheck.instance = uninitialized;
      singleCheck.provider = getAppWorkerProvider;
      getAppWorkerProvider = singleCheck;
    }
    this.utilsProvider = getAppWorkerProvider;

    I5.a_2 uploadWorkerProvider = new DependencyProvider(this, 2, 0);
    if (!(uploadWorkerProvider instanceof SingleCheck) && !(uploadWorkerProvider instanceof DoubleCheck)) {
      SingleCheck singleCheck = new SingleCheck();
      singleCheck.instance = uninitialized;
      singleCheck.provider = uploadWorkerProvider;
      uploadWorkerProvider = singleCheck;
    }
    this.workerFactoryProvider = uploadWorkerProvider;
  }

  /**
   * Static so WorkerProvider can call it with the component it holds. Every call builds a new
   * repository around the one cached ApiService.
   */
  public static GetAppDetailRepo provideApiRepository(SingletonComponentImpl singletonCImpl) {
    Context context = singletonCImpl.sqliteOpenHelperLoader.a;
    MiscUtils.checkNonNullContext(context);
    ApiService service = (ApiService) singletonCImpl.repositoryProvider.get();
    return new GetAppDetailRepo(context, service);
  }

  /**
   * Builds two separate AppPrefs objects, one for the helper and one for its LockDialog. Both use
   * the same application Context.
   */
  public final AppLockHelper provideAppUtils() {
    F0.g_2 module = sqliteOpenHelperLoader;
    Context context = module.a;
    MiscUtils.checkNonNullContext(context);
    AppPrefs prefs = provideUtilsHelper();
    Context lockContext = module.a;
    MiscUtils.checkNonNullContext(lockContext);
    AppPrefs lockPrefs = provideUtilsHelper();
    LockDialog lockDialog = new LockDialog(lockContext, lockPrefs);
    return new AppLockHelper(context, prefs, lockDialog);
  }

  /**
   * Returns a new AppPrefs on each call rather than a shared instance.
   */
  public final AppPrefs provideUtilsHelper() {
    Context context = sqliteOpenHelperLoader.a;
    MiscUtils.checkNonNullContext(context);
    return new AppPrefs(context);
  }
}
