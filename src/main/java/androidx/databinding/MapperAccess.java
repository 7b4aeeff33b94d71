package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The ViewDataBinding steps the app module's mapper (com.landatro.applock.DataBinderMapperImpl)
 * runs while building a binding: the mapper builds the bindings whose constructors were folded
 * into it, and those steps are protected members of ViewDataBinding, reachable from this package.
 */
public final class MapperAccess {
  private MapperAccess() {
  }

  /** ViewDataBinding.mapBindings with no binding component. */
  public static Object[] mapBindings(View root, int numBindings, ViewDataBinding.IncludedLayouts includes,
      SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
  }

  /** Stores the binding on its root view. */
  public static void setRootTag(ViewDataBinding binding, View root) {
    binding.setRootTag(root);
  }

  /** Links an included binding back to the binding that contains it. */
  public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding included) {
    binding.setContainedBinding(included);
  }
}
