// Stand-in for androidx.hilt:hilt-work's HiltWorkerFactory (hilt-work is not served), under the
// name the application uses (d0.a_2): a WorkerFactory that looks up the assisted factory of a
// worker by its class name.
package d0;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

public final class a_2 extends WorkerFactory {
  private final Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories;

  public a_2(Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
    this.workerFactories = workerFactories;
  }

  @Override
  public ListenableWorker createWorker(Context appContext, String workerClassName,
      WorkerParameters workerParameters) {
    Provider<WorkerAssistedFactory<? extends ListenableWorker>> factoryProvider =
        workerFactories.get(workerClassName);
    if (factoryProvider == null) {
      return null;
    }
    return factoryProvider.get().create(appContext, workerParameters);
  }
}
