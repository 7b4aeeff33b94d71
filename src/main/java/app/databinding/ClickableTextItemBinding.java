/*
 * Binds a list item to a single clickable title view: the item's title and selected state go into
 * the text view, and a click hands the item to a callback. Setters record each change as a bit in
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views they cover. The click listener is attached on a full invalidate
 * and reads the current item and callback when the click happens, so changing the callback needs
 * no rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.model2.ListItem;
import app.util.CommonUtils;
import app.listener.ItemClickCallback;
import app.callback.ClickHandler;
import app.callback.ClickListener;

public final class ClickableTextItemBinding extends TitleBinding implements ClickHandler {
  /**
   * Bit 1 means the item changed, bit 2 the callback and bit 4 a full rebind. invalidateAll at the
   * end of construction replaces the -1 start value with 4.
   */
  public long dirtyFlags = -1L;

  public final ClickListener clickListener;

  public ClickableTextItemBinding(View root) {
    // Of the two mapped views, the root is slot 0 and the title text view is slot 1.
    this(root, mapBindings(null, root, 2, null, null));
  }

  private ClickableTextItemBinding(View root, Object[] bindings) {
    super(null, root, ((TextView) bindings[1]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    titleText.setTag(null);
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
      setTitleModel((ListItem) variable);
    } else if (2 == variableId) {
      titleListener = (ItemClickCallback) variable;
      synchronized(this) {
        dirtyFlags |= 2;
      }
      notifyPropertyChanged(2);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleModel(ListItem titleModel) {
    this.titleModel = titleModel;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }

  @Override
  public final void onClick(int sourceId) {
    final ClickableTextItemBinding _internalBinding = this;
    ListItem titleModel = _internalBinding.titleModel;
    ItemClickCallback callback = _internalBinding.titleListener;

    if (callback != null) {
      callback.onItemClick(titleModel);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ListItem titleModel = this.titleModel;
    boolean titleModelIsSelected = false;
    String titleModelTitle = null;

    // Mask 5 covers a new item or a full rebind. After setTitleModel on a fresh binding the flags
    // are 4|1 = 5, so both this block and the listener block run. A later callback-only change
    // gives flags 2 and skips both.
    if ((dirtyFlags & 5L) != 0) {
        // With no item, the view is set to unselected with null text.
        if (titleModel != null) {
          // read titleModel.selected
          titleModelIsSelected = titleModel.selected;
          // read titleModel.title
          titleModelTitle = titleModel.title;
        }
    }
    if ((dirtyFlags & 5L) != 0) {
      CommonUtils.setViewSelected(this.titleText, titleModelIsSelected);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleModelTitle);
    }
    if ((dirtyFlags & 4L) != 0) {
      this.titleText.setOnClickListener(clickListener);
    }
  }
}
