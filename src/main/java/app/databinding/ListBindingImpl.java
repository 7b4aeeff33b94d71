/*
 * Drives the list screen's binding cycle, which has no views of its own to write and defers to the
 * included toolbar. invalidateAll and hasPendingBindings both reach into the toolbar binding.
 * executeBindings clears the local flags and then runs the toolbar's pending bindings, and
 * setLifecycleOwner passes the same owner down, so the toolbar follows the parent's lifecycle.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;


public final class ListBindingImpl
  extends ListBinding2
{
  /**
   * Three slots: the root at 0, the included toolbar at 1 and the RecyclerView at 2 from VIEW_IDS.
   */
  public static final IncludedLayouts INCLUDES = new IncludedLayouts(3);
  public static final SparseIntArray VIEW_IDS;
  public long mDirtyFlags;
  
  static
  {
    INCLUDES.setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 1 }, new int[] { R.layout.layout_toolbar });
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.id_7f0a0230, 2);
  }
  
  public ListBindingImpl(Object paramObject, View paramView, ToolbarBinding paramToolbarBinding, RecyclerView paramRecyclerView)
  {
    super(paramObject, paramView, paramToolbarBinding, paramRecyclerView);
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    return true;
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      mDirtyFlags = 0L;
    }
    // Runs the toolbar's own pending bindings within this pass, so the parent and the included
    // layout update together.
    executeBindingsOn(toolbar);
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // The local flags can be clear while the toolbar still has work pending, so both are checked.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 2 marks a full invalidate. The toolbar is invalidated too, since its views are rebound
      // only through executeBindingsOn.
      mDirtyFlags = 2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    if (paramInt1 != 0) {
      return false;
    }
    // Local field 0 is the toolbar; any other id is not registered and yields false.
    return onFieldChange1((ToolbarBinding)paramObject, paramInt2);
  }
  
  private boolean onFieldChange1(ToolbarBinding paramToolbarBinding, int paramInt)
  {
    // Field id 0 is the all-properties change id. It ORs bit 1, and returning true lets the
    // framework schedule a rebind.
    if (paramInt == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner paramOwner)
  {
    super.setLifecycleOwner(paramOwner);
    toolbar.setLifecycleOwner(paramOwner);
  }
}
