/*
 * Hilt calls savedStateHandle and then build on this builder. Its only state is the two parent
 * components given at construction, and each build hands that same pair to a new
 * ViewModelComponentImpl, so separate builds share parents but never a component.
 */
package di;

import androidx.lifecycle.SavedStateHandle;

import com.landatro.applock.ActivityRetainedComponentImpl;
import com.landatro.applock.SingletonComponentImpl;
import com.landatro.applock.ViewModelComponentImpl;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds a ViewModelComponentImpl under the singleton and activity-retained components. The
 * SavedStateHandle is taken but not kept: no view model binding reads it.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
  public final SingletonComponentImpl singletonCImpl;

  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    // Returning this keeps the builder chain going, so build can follow even though the handle is
    // dropped.
    return this;
  }

  @Override
  public ViewModelComponent build() {
    return new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl);
  }
}
