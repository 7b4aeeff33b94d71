package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landatro.applock.R;

import app.model.AppsModel;

/**
 * One app row of a group (row_app_groups). model is the row's app, its name shown in appName;
 * clickListener is set on the row itself. Bit 1 marks a model change, bit 2 a clickListener
 * change and bit 4 a full rebind.
 */
public final class RowAppGroupsBinding extends ViewDataBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appIcon, 1);
    sViewsWithIds.put(R.id.checkBox, 2);
    sViewsWithIds.put(R.id.btnLock, 3);
    sViewsWithIds.put(R.id.appName, 4);
  }

  public final ImageView appIcon;

  public final CheckBox checkBox;

  public final ImageView btnLock;

  public final TextView appName;

  protected AppsModel mModel;

  protected View.OnClickListener mClickListener;

  public long mDirtyFlags = -1L;

  public RowAppGroupsBinding(View root) {
    this(root, mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private RowAppGroupsBinding(View root, Object[] bindings) {
    super(null, root, 0);
    this.appIcon = (ImageView) bindings[1];
    this.checkBox = (CheckBox) bindings[2];
    this.btnLock = (ImageView) bindings[3];
    this.appName = (TextView) bindings[4];
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public AppsModel getModel() {
    return mModel;
  }

  public void setModel(AppsModel model) {
    this.mModel = model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public void setClickListener(View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This binding's own ids: 1 model, 2 clickListener. Other ids return false.
    if (1 == variableId) {
      setModel((AppsModel) variable);
    } else if (2 == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A model change or a full rebind shows the app's name.
    if ((dirtyFlags & 0x5L) != 0) {
      appName.setText(mModel != null ? mModel.appName : null);
    }
    // A clickListener change or a full rebind sets the row's click listener.
    if ((dirtyFlags & 0x6L) != 0) {
      getRoot().setOnClickListener(mClickListener);
    }
  }
}
