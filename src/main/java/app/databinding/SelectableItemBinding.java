/*
 * Binds one app entry to a row: the app's name goes into the title, and its locked flag becomes
 * the icon's selected state. Tapping the icon passes the icon and the entry to an
 * AppClickListener. Setters record each change as a bit and request a rebind; executeBindings
 * takes and clears the bits under the lock and updates only the views they cover. The click
 * listener is attached on a full rebind and reads the current entry and listener at click time.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.listeners.AppClickListener;
import app.model.AppsModel;
import app.util.CommonUtils;
import app.callback.ClickHandler;
import app.callback.ClickListener;

public final class SelectableItemBinding extends CheckableImageItemBinding implements ClickHandler {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The rounded image goes to slot 3 and the check box to slot 4. Slots 1 and 2, the title and
    // the icon, are found by their tags.
    sViewsWithIds.put(R.id.id_7f0a0199, 3);
    sViewsWithIds.put(R.id.id_7f0a00bc, 4);
  }
  /**
   * Bit 1 marks a new entry, bit 2 a new listener and bit 4 a full rebind. invalidateAll at the
   * end of construction turns the -1 start into 4.
   */
  public long dirtyFlags = -1L;

  public final ClickListener clickListener;

  public SelectableItemBinding(View root) {
    this(root, mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private SelectableItemBinding(View root, Object[] bindings) {
    super(null, root, ((ImageView) bindings[2]), ((CheckBox) bindings[4]), ((RoundedImageView) bindings[3]), ((MaterialTextView) bindings[1]));
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (6 == variableId) {
      setItemData((AppsModel) variable);
    } else if (2 == variableId) {
      setSelection((AppClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelection(AppClickListener selection) {
    this.selection = selection;
    synchronized(this) {
      dirtyFlags |= 2;
    }
    // No view depends on the listener itself, so this bit alone causes no view update in
    // executeBindings.
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public void setItemData(AppsModel itemData) {
    this.itemData = itemData;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }

  @Override
  public final void onClick(int sourceId) {
    final SelectableItemBinding _internalBinding = this;
    AppsModel itemData = _internalBinding.itemData;
    AppClickListener selection = _internalBinding.selection;

    if (selection != null) {
      // Passes the icon view along with the entry, which is null if none was set.
      selection.onAppClick(this.imageView, itemData);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AppsModel itemData = this.itemData;
    boolean itemDataIsLocked = false;
    String itemDataName = null;

    // Mask 5 covers a new entry or a full rebind. For example, flags 1 after setItemData update
    // the name and icon state but do not reattach the click listener, which needs bit 4.
    if ((dirtyFlags & 5L) != 0) {
        if (itemData != null) {
          // read itemData.locked
          itemDataIsLocked = itemData.isLocked;
          // read itemData.name
          itemDataName = itemData.appName;
        }
    }
    if ((dirtyFlags & 5L) != 0) {
      CommonUtils.setViewSelected(this.imageView, itemDataIsLocked);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemDataName);
    }
    if ((dirtyFlags & 4L) != 0) {
      this.imageView.setOnClickListener(clickListener);
    }
  }
}
