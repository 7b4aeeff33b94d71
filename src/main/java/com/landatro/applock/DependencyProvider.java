/*
 * Builds the object one binding stands for on each get(): kind and id pick the branch, and the
 * application Context comes from the singleton component.
 */
package com.landatro.applock;

import android.content.Context;

import com.landatro.applock.api.ApiService;
import com.landatro.applock.api.AuthorizationInterceptor;
import com.landatro.applock.ui.antitheft.ToolsViewModel;
import com.landatro.applock.ui.apps.AppsViewModel;
import com.landatro.applock.ui.chats.ChatsViewModel;
import com.landatro.applock.ui.groups.GroupsViewModel;
import com.landatro.applock.ui.notification_old.NotificationViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One provider per binding. Kind 0 is a singleton binding (id 0 the GetAppWorker factory, id 1 the
 * ApiService, id 2 the UploadIntruderImagesWorker factory); kind 1 is a view model, ids 0 to 4 in
 * the order of ViewModelComponentImpl. Every get() builds a new object; the callers cache it.
 */
public final class DependencyProvider implements Provider {
  public final SingletonComponentImpl singletonComponent;

  public final int id;

  public final int kind;

  public DependencyProvider(SingletonComponentImpl singletonComponent, int id, int kind) {
    this.singletonComponent = singletonComponent;
    this.id = id;
    this.kind = kind;
  }

  @Override
  public Object get() {
    // The context is fetched before the kind is checked, so it is read even for branches that
    // never use it, such as ChatsViewModel or the API service.
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.sqliteOpenHelperLoader);
    if (kind == 1) {
      switch (id) {
        case 0:
          return new AppsViewModel(context);
        case 1:
          return new ChatsViewModel();
        case 2:
          return new GroupsViewModel(context);
        case 3:
          return new NotificationViewModel(context);
        // Any id other than 0 to 3 falls through to ToolsViewModel, so an out-of-range id still
        // returns an object instead of failing.
        default:
          return new ToolsViewModel();
      }
    }
    switch (id) {
      case 0:
        // WorkerProvider receives this provider and 0; the default branch passes 1 instead.
        return new WorkerProvider(this, 0);
      case 1:
        // Each call builds a new OkHttp client and Retrofit instance. The client runs
        // AuthorizationInterceptor before ApiHostInterceptor, in the order they are added, and
        // Gson converts the bodies.
        return new Retrofit.Builder()
            .baseUrl("https://www.api-calls.example/")
            .client(new OkHttpClient.Builder().addInterceptor(new AuthorizationInterceptor()).addInterceptor(new com.landatro.applock.api.ApiHostInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService.class);
      default:
        return new WorkerProvider(this, 1);
    }
  }
}
