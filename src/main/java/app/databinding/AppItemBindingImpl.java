/*
 * Binds an app list item. executeBindings shows the app name and marks the icon selected when the
 * app is locked, and a click on the icon forwards the icon view and the current model to the
 * AppClickListener. Each setter ORs its bit into mDirtyFlags under the object lock and requests a
 * rebind, and executeBindings swaps the flags to zero under the same lock before writing views.
 * Bit 1 is the model, bit 2 the listener and bit 4 the full invalidate started by the constructor.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.listeners.AppClickListener;
import app.model.AppsModel;
import app.util.CommonUtils;

public final class AppItemBindingImpl
  extends AppItemBinding
  implements ClickHandler
{
  /**
   * Only slots 3 and 4 are looked up by view id; slots 1 and 2 come from binding tags in the
   * layout, and slot 0 is the root.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  public final ClickListener mCallback2;
  public long mDirtyFlags = -1L;
  
  static
  {
    VIEW_IDS.put(R.id.id_7f0a00af, 3);
    VIEW_IDS.put(R.id.id_7f0a0199, 4);
  }
  
  public AppItemBindingImpl(View paramView)
  {
    // Five slots cover the root, the two tagged views and the two views in VIEW_IDS. The private
    // constructor casts each slot to its view type.
    this(paramView, ViewDataBinding.mapBindings(null, paramView, 5, null, VIEW_IDS));
  }
  
  private AppItemBindingImpl(View paramView, Object[] arrayOfObject)
  {
    super(null, paramView, (ImageView)arrayOfObject[2], (MaterialCardView)arrayOfObject[3], (RoundedImageView)arrayOfObject[4], (MaterialTextView)arrayOfObject[1]);
    // Binding tags are needed only for the lookup; clearing them leaves each view's tag free for
    // other use.
    iconView.setTag(null);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    nameText.setTag(null);
    // Associates the root view with this binding so the binding can be retrieved from the view
    // later.
    setRootTag(paramView);
    // Created before invalidateAll() raises bit 4, the bit under which executeBindings() installs it on iconView.
    mCallback2 = new ClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // Ids 6 and 2 are the same ones setAppInfo and setAppListener pass to notifyPropertyChanged;
    // any other id returns false.
    if (6 == paramInt)
    {
      setAppInfo((AppsModel)paramObject);
    }
    else
    {
      if (2 != paramInt) {
        return false;
      }
      setAppListener((AppClickListener)paramObject);
    }
    return true;
  }
  
  @Override
  public final void setAppListener(AppClickListener paramAppClickListener)
  {
    appListener = paramAppClickListener;
    synchronized (this)
    {
      // Bit 2 is outside executeBindings()'s mask 5, so a new listener alone changes no view; onClick reads the
      // field directly.
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }
  
  @Override
  public final void setAppInfo(AppsModel paramAppsModel)
  {
    appInfo = paramAppsModel;
    synchronized (this)
    {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }
  
  @Override
  public final void onClick(int paramInt)
  {
    // A null listener turns the click into a no-op, while a null model is still passed to the
    // listener.
    AppsModel localAppsModel = appInfo;
    AppClickListener localAppClickListener = appListener;
    if (localAppClickListener != null) {
      localAppClickListener.onAppClick(iconView, localAppsModel);
    }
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
    AppsModel localAppsModel = appInfo;
    long dirty = 5L & l;
    boolean bool;
    String str;
    // Mask 5 covers the model bit and the invalidate bit. For example, flags 4 after construction
    // with no model give bool false and str null, so the icon is unselected and the name is
    // cleared.
    if ((dirty != 0L) && (localAppsModel != null))
    {
      bool = localAppsModel.isLocked;
      str = localAppsModel.appName;
    }
    else
    {
      bool = false;
      str = null;
    }
    if (dirty != 0L)
    {
      CommonUtils.setViewSelected(iconView, bool);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, str);
    }
    // Bit 4 comes only from invalidateAll(), so the click listener is attached on that pass, not on every
    // model change.
    if ((l & 4L) != 0L) {
      iconView.setOnClickListener(mCallback2);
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
      // Assigning 4 discards pending bits 1 and 2, and nothing is lost, because bit 4 alone passes
      // both masks in executeBindings and triggers every view write.
      mDirtyFlags = 4L;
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
