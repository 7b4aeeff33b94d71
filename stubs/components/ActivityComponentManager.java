// Stand-in: Hilt's ActivityComponentManager (served, 2.38.1) with the saved-state holder getter
// (d()) that newer Hilt versions add and InjectableActivity calls.
package components;

import android.app.Activity;

import com.google.firebase.database.core.l_2;

public class ActivityComponentManager
    extends dagger.hilt.android.internal.managers.ActivityComponentManager {
  private final l_2 savedStateHolder = new l_2();

  public ActivityComponentManager(Activity activity) {
    super(activity);
  }

  /** The activity's saved-state holder, one per manager. */
  public l_2 d() {
    return savedStateHolder;
  }
}
