/*
 * Concrete binding for the list-only layout with no bound expressions, so its bind cycle only
 * tracks a single dirty bit and clears it.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemBinding extends ListOnlyBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps one view id to binding slot 1.
    sViewsWithIds.put(R.id.id_7f0a0230, 1);
  }
  /**
   * Starts at 0, and this constructor does not call invalidateAll, so hasPendingBindings stays
   * false until invalidateAll sets bit 1.
   */
  public long dirtyFlags;

  public RecyclerItemBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, recyclerView);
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
