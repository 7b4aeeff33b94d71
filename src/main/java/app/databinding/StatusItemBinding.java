/*
 * Concrete binding for the overlay item layout. It binds no expressions, so its bind cycle only
 * tracks and clears one dirty bit.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class StatusItemBinding extends ProfileItemBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps five view ids to slots 1 to 5, one for each held view.
    sViewsWithIds.put(R.id.id_7f0a0197, 1);
    sViewsWithIds.put(R.id.id_7f0a01b1, 2);
    sViewsWithIds.put(R.id.id_7f0a0199, 3);
    sViewsWithIds.put(R.id.id_7f0a02f6, 4);
    sViewsWithIds.put(R.id.id_7f0a0302, 5);
  }
  /**
   * Starts at 0, and the constructor shown does not call invalidateAll, so no rebind is pending
   * until invalidateAll sets bit 1.
   */
  public long dirtyFlags;

  public StatusItemBinding(Object _bindingComponent, View _root, ImageView imageView, RoundedImageView avatar, LinearLayout container,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, imageView, avatar, container, titleText, subtitleText);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Reports every variable id as set without storing anything.
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing reads the flag, so executing only marks the binding clean.
      this.dirtyFlags = 0;
    }
  }
}
