/*
 * Gives the main screen binding a binding cycle that writes no view. The constructor passes the
 * supplied views straight to the superclass, and setVariable accepts every id without storing
 * anything. The dirty flags only alternate between 1 after invalidateAll and 0 after
 * executeBindings, so they record whether a pass is pending and nothing else.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ncorti.slidetoact.SlideToActView;

public final class MainScreenBindingImpl
  extends MainScreenBinding
{
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  /**
   * Starts at 0 because the constructor does not call invalidateAll, so hasPendingBindings stays
   * false until something does.
   */
  public long mDirtyFlags;
  
  static
  {
    // Twenty-one slots, 1 to 21, all found by id; some ids recur in other layouts at other slots
    // (R.id.id_7f0a0199 is 13 here, 4 in AppItemBindingImpl), so each table fits only its own layout.
    VIEW_IDS.put(R.id.id_7f0a00ed, 1);
    VIEW_IDS.put(R.id.id_7f0a02a2, 2);
    VIEW_IDS.put(R.id.id_7f0a00ac, 3);
    VIEW_IDS.put(R.id.id_7f0a019a, 4);
    VIEW_IDS.put(R.id.id_7f0a033e, 5);
    VIEW_IDS.put(R.id.id_7f0a006b, 6);
    VIEW_IDS.put(R.id.id_7f0a034e, 7);
    VIEW_IDS.put(R.id.id_7f0a030d, 8);
    VIEW_IDS.put(R.id.id_7f0a0097, 9);
    VIEW_IDS.put(R.id.id_7f0a00f9, 10);
    VIEW_IDS.put(R.id.id_7f0a0338, 11);
    VIEW_IDS.put(R.id.id_7f0a00aa, 12);
    VIEW_IDS.put(R.id.id_7f0a0199, 13);
    VIEW_IDS.put(R.id.id_7f0a02d5, 14);
    VIEW_IDS.put(R.id.id_7f0a0355, 15);
    VIEW_IDS.put(R.id.id_7f0a02a3, 16);
    VIEW_IDS.put(R.id.id_7f0a006c, 17);
    VIEW_IDS.put(R.id.id_7f0a0254, 18);
    VIEW_IDS.put(R.id.id_7f0a0347, 19);
    VIEW_IDS.put(R.id.id_7f0a0348, 20);
    VIEW_IDS.put(R.id.id_7f0a023d, 21);
  }
  
  public MainScreenBindingImpl(Object paramObject, View paramView, TextView paramTextView, ConstraintLayout paramConstraintLayout, SlideToActView paramSlideToActView, RecyclerView paramRecyclerView1, RecyclerView paramRecyclerView2, SwitchCompat paramSwitchCompat, TextView paramTextView1, TextView paramTextView2, MaterialTextView paramMaterialTextView)
  {
    // Only forwards the views; no binding tags are cleared and no root tag is set here.
    super(paramObject, paramView, paramTextView, paramConstraintLayout, paramSlideToActView, paramRecyclerView1, paramRecyclerView2, paramSwitchCompat, paramTextView1, paramTextView2, paramMaterialTextView);
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // Returns true for any id, including ids the layout does not declare; nothing is stored.
    return true;
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Only clears the flag, because no view is touched; calling this with or without a pending
      // bit has the same effect.
      mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True only between invalidateAll and the next executeBindings.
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
