/*
 * Assisted factory that builds a worker by id. Each worker gets a new GetAppDetailRepo from the
 * singleton component, reached through the held DependencyProvider.
 */
package com.landatro.applock;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.hilt.work.WorkerAssistedFactory;

import com.landatro.applock.worker.GetAppWorker;
import com.landatro.applock.worker.UploadIntruderImagesWorker;

public final class WorkerProvider implements WorkerAssistedFactory {
  public final int workerId;

  /**
   * Holds a DependencyProvider; create() reads its singletonComponent field.
   */
  public final DependencyProvider singletonCImpl;

  public WorkerProvider(DependencyProvider singletonCImpl, int workerId) {
    this.workerId = workerId;
    this.singletonCImpl = singletonCImpl;
  }


  public final ListenableWorker create(Context appContext, WorkerParameters params) {
    switch (workerId) {
      // Only 0 selects GetAppWorker; any other value reaches the default branch.
      case 0: // com.landatro.applock.worker.GetAppWorker
      return new GetAppWorker(appContext, params, SingletonComponentImpl.provideApiRepository(singletonCImpl.singletonComponent));

      default: // com.landatro.applock.worker.UploadIntruderImagesWorker
      return new UploadIntruderImagesWorker(appContext, params, SingletonComponentImpl.provideApiRepository(singletonCImpl.singletonComponent));
    }
  }
}
