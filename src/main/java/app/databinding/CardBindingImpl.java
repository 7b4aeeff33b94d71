/*
 * Locates a card row's views and runs a binding cycle that writes nothing. invalidateAll sets the
 * single flag bit and executeBindings only clears it, so hasPendingBindings reports true from
 * construction until the first executeBindings.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardBindingImpl
  extends CardBinding
{
  /**
   * Slots 1 to 4 are all looked up by id; slot 0 is the ConstraintLayout root.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  /**
   * Starts with all bits set until the constructor's invalidateAll() narrows it to 1.
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    VIEW_IDS.put(R.id.id_7f0a020f, 1);
    VIEW_IDS.put(R.id.id_7f0a0073, 2);
    VIEW_IDS.put(R.id.id_7f0a0199, 3);
    VIEW_IDS.put(R.id.id_7f0a033e, 4);
  }
  
  public CardBindingImpl(View paramView)
  {
    this(paramView, ViewDataBinding.mapBindings(null, paramView, 5, null, VIEW_IDS));
  }
  
  private CardBindingImpl(View paramView, Object[] arrayOfObject)
  {
    // Slot order differs from argument order: the divider is slot 2, the icon 3, the card 1 and
    // the label 4.
    super(null, paramView, (View)arrayOfObject[2], (ImageView)arrayOfObject[3], (MaterialCardView)arrayOfObject[1], (TextView)arrayOfObject[4]);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // Returns true for every id and stores nothing.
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
      // A single bit is enough, because executeBindings clears the flags without writing any view.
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
