package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landatro.applock.R;

/**
 * Binds popup_new_allow_permission. It has no variables, and the mapper keeps none of its views:
 * slot 1 is the container and slot 2 the image, found through sViewsWithIds.
 */
public final class PopupNewAllowPermissionBinding2 extends ViewDataBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.allowPermissionLayout, 1);
    sViewsWithIds.put(R.id.allowPermissionImage, 2);
  }

  /**
   * The mapper sets -1 right after construction; invalidateAll then leaves only the full-rebind bit.
   */
  public long mDirtyFlags;

  public PopupNewAllowPermissionBinding2(int localFieldCount, View root, Object bindingComponent) {
    super(bindingComponent, root, localFieldCount);
  }

  /** Public so the mapper, in another package, can tag the root with this binding. */
  @Override
  public void setRootTag(View view) {
    super.setRootTag(view);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound; a pass only clears the flags.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
