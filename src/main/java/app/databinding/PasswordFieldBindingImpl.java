/*
 * Binds a settings row to a SettingsData model. executeBindings writes the icon, the switch's
 * checked state and visibility, the title and the description, and a click anywhere on the root
 * layout passes the current model to the ItemActionHandler. Each setter ORs bit 1 (model) or bit 2
 * (listener) into mDirtyFlags under the lock and requests a rebind, while invalidateAll replaces
 * the flags with bit 4. executeBindings swaps the flags to zero under the lock and writes the
 * views outside it.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.CheckedBindingAdapter;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import images.ImageTintUtils;
import handlers.ItemActionHandler;
import app.model2.SettingsData;

public final class PasswordFieldBindingImpl
  extends PasswordFieldBinding
  implements ClickHandler
{
  /**
   * Slots 5 to 7 are found by id; slots 1 to 4 come from binding tags, and slot 0 is the root.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  public final ClickListener mCallback5;
  public long mDirtyFlags = -1L;
  public final ConstraintLayout mboundView0;
  
  static
  {
    VIEW_IDS.put(R.id.id_7f0a0079, 5);
    VIEW_IDS.put(R.id.id_7f0a0345, 6);
    VIEW_IDS.put(R.id.id_7f0a0137, 7);
  }
  
  public PasswordFieldBindingImpl(View paramView)
  {
    // Eight slots: the root, four tagged views, and the three views listed in VIEW_IDS.
    this(paramView, ViewDataBinding.mapBindings(null, paramView, 8, null, VIEW_IDS));
  }
  
  private PasswordFieldBindingImpl(View paramView, Object[] arrayOfObject)
  {
    super(null, paramView, (TextInputEditText)arrayOfObject[7], (ImageView)arrayOfObject[1], (SwitchCompat)arrayOfObject[4], (TextView)arrayOfObject[2], (TextInputLayout)arrayOfObject[6], (TextView)arrayOfObject[3]);
    Barrier barrier = (Barrier)arrayOfObject[5];
    // Binding tags are needed only for the lookup; clearing them leaves each view's tag free for
    // other use.
    iconView.setTag(null);
    mboundView0 = ((ConstraintLayout)arrayOfObject[0]);
    mboundView0.setTag(null);
    toggleSwitch.setTag(null);
    labelText.setTag(null);
    errorText.setTag(null);
    setRootTag(paramView);
    // Created before invalidateAll() sets bit 4, the bit under which executeBindings() attaches it to the root layout.
    mCallback5 = new ClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // Ids 6 and 2 are the same ones setPasswordModel and setPasswordListener pass to
    // notifyPropertyChanged; any other id returns false.
    if (6 == paramInt)
    {
      setPasswordModel((SettingsData)paramObject);
    }
    else
    {
      if (2 != paramInt) {
        return false;
      }
      setPasswordListener((ItemActionHandler)paramObject);
    }
    return true;
  }
  
  @Override
  public final void setPasswordListener(ItemActionHandler paramItemActionHandler)
  {
    passwordListener = paramItemActionHandler;
    synchronized (this)
    {
      // Bit 2 is outside executeBindings()'s mask 5, so changing only the listener updates no view.
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }
  
  @Override
  public final void setPasswordModel(SettingsData paramSettingsData)
  {
    passwordModel = paramSettingsData;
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
    // A null handler makes the click a no-op, while a null model is still passed on.
    SettingsData localSettingsData = passwordModel;
    ItemActionHandler localItemActionHandler = passwordListener;
    if (localItemActionHandler != null) {
      localItemActionHandler.onItemClick(localSettingsData);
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
    SettingsData localSettingsData = passwordModel;
    long dirty = l & 5L;
    // i first holds the switch visibility and, after the swap below, the icon resource.
    int i = 0;
    Boolean checked = null;
    String str2;
    boolean bool1;
    String str1;
    int j;
    if (dirty != 0L)
    {
      Integer icon;
      Boolean switchVisible;
      // With a null model all four boxed values stay null, and safeUnbox turns them into false and
      // 0, so the switch is unchecked and hidden and the icon resource is 0.
      if (localSettingsData != null)
      {
        str1 = localSettingsData.getTitle();
        checked = localSettingsData.isChecked();
        icon = localSettingsData.getIcon();
        switchVisible = localSettingsData.isShowSwitch();
        str2 = localSettingsData.getDescription();
      }
      else
      {
        str1 = null;
        str2 = null;
        icon = null;
        switchVisible = null;
      }
      bool1 = ViewDataBinding.safeUnbox(checked);
      int iconRes = ViewDataBinding.safeUnbox(icon);
      boolean bool2 = ViewDataBinding.safeUnbox(switchVisible);
      if (dirty != 0L) {
        // Bits 8 and 16 record which visibility branch was taken. They lie outside masks 5 and 4,
        // so they change none of the writes below.
        l |= bool2 ? 16L : 8L;
      }
      // 8 hides the switch (View.GONE)
      if (!bool2) {
        i = 8;
      }
      // j takes the visibility and i takes the icon resource. For example, showSwitch true with
      // icon resource R gives j 0 (visible) and i R, while showSwitch false gives j 8.
      j = i;
      i = iconRes;
    }
    else
    {
      j = 0;
      str1 = null;
      str2 = null;
      bool1 = false;
    }
    // Tested on l after bits 8 or 16 were ORed in; those bits don't touch mask 5, so this matches
    // dirty != 0.
    if ((5L & l) != 0L)
    {
      ImageTintUtils.setIcon(iconView, i);
      CheckedBindingAdapter.setChecked(toggleSwitch, bool1);
      toggleSwitch.setVisibility(j);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(labelText, str1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(errorText, str2);
    }
    // The root click listener is attached only on the pass that follows invalidateAll().
    if ((l & 4L) != 0L) {
      mboundView0.setOnClickListener(mCallback5);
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
      // Bit 4 alone passes both mask 5 and mask 4, so the next pass writes every view and attaches
      // the click listener.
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
