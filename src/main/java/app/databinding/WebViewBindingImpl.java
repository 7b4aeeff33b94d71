/*
 * Runs the web screen's binding cycle, which writes no views of its own and forwards to the
 * included toolbar. invalidateAll invalidates the toolbar, hasPendingBindings also asks it,
 * executeBindings runs its pending bindings after clearing the local flags, and setLifecycleOwner
 * hands it the same owner. A change reported by the toolbar sets bit 1 here.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;


public final class WebViewBindingImpl
  extends WebViewBinding
{
  /**
   * Four slots: the root at 0, the toolbar include at 1, and two views at 2 and 3 found by id
   * through VIEW_IDS.
   */
  public static final IncludedLayouts INCLUDES = new IncludedLayouts(4);
  public static final SparseIntArray VIEW_IDS;
  public long mDirtyFlags;
  
  static
  {
    INCLUDES.setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 1 }, new int[] { R.layout.layout_toolbar });
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.id_7f0a0395, 2);
    VIEW_IDS.put(R.id.id_7f0a021b, 3);
  }
  
  public WebViewBindingImpl(Object paramObject, View paramView, ToolbarBinding paramToolbarBinding, ProgressBar paramProgressBar, WebView paramWebView)
  {
    // The constructor does not invalidate, so mDirtyFlags starts at 0.
    super(paramObject, paramView, paramToolbarBinding, paramProgressBar, paramWebView);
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
    // Runs the toolbar's pending bindings within this pass, so the parent and the included layout
    // update together.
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
      // Bit 2 marks a full invalidate, and the toolbar is invalidated with it so its views are
      // rewritten on the same pass.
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
    if (paramInt == 0)
    {
      synchronized (this)
      {
        // Field id 0 is the all-properties change id. Bit 1 records it, and returning true lets
        // the framework schedule a rebind.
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
