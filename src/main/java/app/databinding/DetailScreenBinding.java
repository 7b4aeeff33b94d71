/*
 * Wraps a screen layout whose only data-bound part is an included toolbar binding; every other
 * view is looked up once and handed to ScreenContentBinding. The static tables tell mapBindings
 * that the toolbar include sits in slot 1 under the root in slot 0, and which view ids fill slots
 * 2 to 21. Invalidation, pending checks, the lifecycle owner and binding execution are each passed
 * on to the toolbar, so the two stay in step.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;


public final class DetailScreenBinding extends ScreenContentBinding {
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(22);
    sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_7f0a0297, 2);
    sViewsWithIds.put(R.id.id_7f0a009f, 3);
    sViewsWithIds.put(R.id.id_7f0a017f, 4);
    sViewsWithIds.put(R.id.id_7f0a036a, 5);
    sViewsWithIds.put(R.id.id_7f0a00a0, 6);
    sViewsWithIds.put(R.id.id_7f0a036b, 7);
    sViewsWithIds.put(R.id.id_7f0a0388, 8);
    sViewsWithIds.put(R.id.id_7f0a0240, 9);
    sViewsWithIds.put(R.id.id_7f0a0389, 10);
    sViewsWithIds.put(R.id.id_7f0a034a, 11);
    sViewsWithIds.put(R.id.id_7f0a02a5, 12);
    sViewsWithIds.put(R.id.id_7f0a00a2, 13);
    sViewsWithIds.put(R.id.id_7f0a036d, 14);
    sViewsWithIds.put(R.id.id_7f0a038d, 15);
    sViewsWithIds.put(R.id.id_7f0a0163, 16);
    sViewsWithIds.put(R.id.id_7f0a0160, 17);
    sViewsWithIds.put(R.id.id_7f0a008b, 18);
    sViewsWithIds.put(R.id.id_7f0a036c, 19);
    sViewsWithIds.put(R.id.id_7f0a0383, 20);
    sViewsWithIds.put(R.id.id_7f0a0081, 21);
  }
  /**
   * Bit 1 means the toolbar reported a change and bit 2 a full rebind. invalidateAll sets the
   * value to 2 during construction.
   */
  public long dirtyFlags = -1L;

  public DetailScreenBinding(View root) {
    this(root, mapBindings(null, root, 22, sIncludes, sViewsWithIds));
  }

  private DetailScreenBinding(View root, Object[] bindings) {
    // The slot order differs from the parameter order: for example, slot 21 becomes titleView and
    // slot 3 becomes the divider.
    super(null, root, ((MaterialTextView) bindings[21]), ((View) bindings[3]), ((Group) bindings[17]), ((Group) bindings[16]), ((ToolbarBinding) bindings[1]), ((ImageView) bindings[4]), ((RecyclerView) bindings[9]), ((Switch) bindings[12]), ((TextView) bindings[5]), ((TextView) bindings[7]), ((TextView) bindings[19]), ((TextView) bindings[14]), ((View) bindings[20]), ((View) bindings[8]), ((View) bindings[10]), ((View) bindings[15]));
    if (this.toolbar != null) {
      // Registering the contained binding makes its property changes arrive at onFieldChange with
      // local field id 0.
      setContainedBinding(this.toolbar);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The binding's own flags are checked first. A clean screen still counts as pending while the
    // toolbar has work.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(ToolbarBinding ToolbarBinding, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
        // Only records the change; the true result lets the base binding schedule a rebind.
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included toolbar binding the same lifecycle owner as the screen.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // No views of this screen use bound expressions, so this step only clears the flags and runs
    // the toolbar's pending bindings.
    executeBindingsOn(this.toolbar);
  }
}
