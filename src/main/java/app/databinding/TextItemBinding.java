/*
 * Binds a layout made of a root and one text view, with no bound expressions. Construction looks
 * the text view up by id, clears the root tag and runs one bind cycle that only clears the dirty
 * bit.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class TextItemBinding extends SimpleTextBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The text view is found by its id and placed in slot 1; the root takes slot 0 of the two
    // slots.
    sViewsWithIds.put(R.id.id_7f0a0362, 1);
  }
  /**
   * The -1 start is replaced by 1 when the constructor calls invalidateAll, so a fresh binding
   * reports pending work once.
   */
  public long dirtyFlags = -1L;

  public TextItemBinding(View root) {
    this(root, mapBindings(null, root, 2, null, sViewsWithIds));
  }

  private TextItemBinding(View root, Object[] bindings) {
    super(null, root, ((MaterialTextView) bindings[1]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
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
    // Accepts any variable id and stores nothing; executeBindings reads no variable.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
