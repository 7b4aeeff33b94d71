// Stand-in for androidx.hilt:hilt-work's WorkerAssistedFactory (hilt-work is not served): builds
// one worker type for the worker factory d0.a_2.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
  T create(Context appContext, WorkerParameters params);
}
