/*
 * Gives the edit-field binding a binding cycle with no view writes. The constructor passes the
 * given views straight to the superclass, and the dirty flags only move between 0 and 1. VIEW_IDS
 * maps seven view ids to slots 1 to 7.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class EditFieldBindingImpl
  extends EditFieldBinding
{
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  /**
   * Starts at 0 and the constructor does not invalidate, so hasPendingBindings is false until
   * invalidateAll runs.
   */
  public long mDirtyFlags;
  
  static
  {
    VIEW_IDS.put(R.id.id_7f0a0080, 1);
    VIEW_IDS.put(R.id.id_7f0a0085, 2);
    VIEW_IDS.put(R.id.id_7f0a02be, 3);
    VIEW_IDS.put(R.id.id_7f0a02d0, 4);
    VIEW_IDS.put(R.id.id_7f0a0136, 5);
    VIEW_IDS.put(R.id.id_7f0a0084, 6);
    VIEW_IDS.put(R.id.id_7f0a0088, 7);
  }
  
  public EditFieldBindingImpl(Object paramObject, View paramView, ImageView paramImageView, MaterialTextView paramMaterialTextView1, MaterialTextView paramMaterialTextView2, TextInputEditText paramTextInputEditText)
  {
    super(paramObject, paramView, paramImageView, paramMaterialTextView1, paramMaterialTextView2, paramTextInputEditText);
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // Accepts any variable id and stores nothing.
    return true;
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 1 is the only flag used; executeBindings() just clears it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // No local fields are observed, so no field change can arrive.
    return false;
  }
}
