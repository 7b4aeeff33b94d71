package app.databinding;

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


/**
 * Bit 1 marks a toolbar change and bit 2 a full rebind; executeBindings clears both without
 * reading them.
 */
public final class DetailScreenBinding extends ScreenContentBinding {
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // 22 slots: the root at 0, the toolbar include at 1, and the twenty mapped ids at 2 through
    // 21.
    sIncludes = new IncludedLayouts(22);
    sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {2131558540});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362455, 2);
    sViewsWithIds.put(2131361951, 3);
    sViewsWithIds.put(2131362175, 4);
    sViewsWithIds.put(2131362666, 5);
    sViewsWithIds.put(2131361952, 6);
    sViewsWithIds.put(2131362667, 7);
    sViewsWithIds.put(2131362696, 8);
    sViewsWithIds.put(2131362368, 9);
    sViewsWithIds.put(2131362697, 10);
    sViewsWithIds.put(2131362634, 11);
    sViewsWithIds.put(2131362469, 12);
    sViewsWithIds.put(2131361954, 13);
    sViewsWithIds.put(2131362669, 14);
    sViewsWithIds.put(2131362701, 15);
    sViewsWithIds.put(2131362147, 16);
    sViewsWithIds.put(2131362144, 17);
    sViewsWithIds.put(2131361931, 18);
    sViewsWithIds.put(2131362668, 19);
    sViewsWithIds.put(2131362691, 20);
    sViewsWithIds.put(2131361921, 21);
  }
  public long dirtyFlags = -1L;

  public DetailScreenBinding(View root) {
    this(root, mapBindings(null, root, 22, sIncludes, sViewsWithIds));
  }

  private DetailScreenBinding(View root, Object[] bindings) {
    // Each cast index must match the slot given above. For example, the toolbar is slot 1 from
    // sIncludes and titleView is slot 21.
    super(null, root, ((MaterialTextView) bindings[21]), ((View) bindings[3]), ((Group) bindings[17]), ((Group) bindings[16]), ((ToolbarBinding) bindings[1]), ((ImageView) bindings[4]), ((RecyclerView) bindings[9]), ((Switch) bindings[12]), ((TextView) bindings[5]), ((TextView) bindings[7]), ((TextView) bindings[19]), ((TextView) bindings[14]), ((View) bindings[20]), ((View) bindings[8]), ((View) bindings[10]), ((View) bindings[15]));
    if (this.toolbar != null) {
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
    // Invalidating the screen also invalidates the toolbar, so both rebind together.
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
    // A pending toolbar change keeps the whole screen pending.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the toolbar, the one slot declared in ScreenContentBinding.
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
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    // Other field ids are not recorded and report no change.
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
    // Forwarded so the toolbar observes with the same lifecycle owner.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Runs on every pass, whatever bits were set.
    executeBindingsOn(this.toolbar);
  }
}
