/*
 * Binds a card row to an AppsModel, writing only the app name into titleView. setItemData stores
 * the model, ORs a dirty bit and requests a rebind. executeBindings then takes and clears the
 * flags under the object lock and writes the text outside it, so a setter that runs during a pass
 * only schedules another pass.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.listeners.AppClickListener;
import app.model.AppsModel;

public final class AppCardBindingImpl
  extends BaseCardBinding
{
  /**
   * Maps layout view ids to slots of the bindings array; slots 2 to 4 are found by id rather than
   * by binding tag.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  public long mDirtyFlags;
  
  static
  {
    VIEW_IDS.put(R.id.id_7f0a00a9, 2);
    VIEW_IDS.put(R.id.id_7f0a0199, 3);
    VIEW_IDS.put(R.id.id_7f0a00bc, 4);
  }
  
  public AppCardBindingImpl(Object paramObject, View paramView, MaterialCardView paramMaterialCardView, CheckBox paramCheckBox, RoundedImageView paramRoundedImageView, MaterialTextView paramMaterialTextView)
  {
    super(paramObject, paramView, paramMaterialCardView, paramCheckBox, paramRoundedImageView, paramMaterialTextView);
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // Returns true only for the two variable ids this layout declares: 6, which setItemData also
    // passes to notifyPropertyChanged, and 2. Any other id returns false so the framework knows
    // the variable was not handled.
    if (6 == paramInt)
    {
      setItemData((AppsModel)paramObject);
    }
    else
    {
      if (2 != paramInt) {
        return false;
      }
      paramObject = (AppClickListener)paramObject;
    }
    return true;
  }
  
  @Override
  public final void setItemData(AppsModel paramAppsModel)
  {
    mItemData = paramAppsModel;
    synchronized (this)
    {
      // Bit 1 marks the item dirty; executeBindings() reads it under mask 5 together with bit 4 from invalidateAll().
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    AppsModel localAppsModel = mItemData;
    long dirty = l & 5L;
    // With a null model or clear bits, str stays null. For example, flags 1 with a model named
    // "Mail" give "Mail", while flags 2 alone give mask 0 and no write.
    String str = dirty != 0L && localAppsModel != null ? localAppsModel.appName : null;
    if (dirty != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, str);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True while any bit set by setItemData or invalidateAll has not yet been consumed by
      // executeBindings.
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
      // Replaces rather than ORs the flags; bit 4 makes executeBindings() write the name even when no item was
      // set, giving a null name then.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // No local fields are observed (the count is 0), so there is never a field change to react to.
    return false;
  }
}
