package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landatro.applock.R;

import app.model2.IconsData;

/**
 * One launcher-icon choice (layout item_icon_camouflage): the item's icon and a check box showing
 * its title and checked flag. The screen flips isChecked on the items and rebinds the list, so each
 * bind shows the item's current flag.
 */
public class ItemIconCamouflageBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.id_7f0a0199, 2);
    }

    public final CheckBox checkBox;

    public final ImageView icon;

    public IconsData mItem;

    public long mDirtyFlags = -1L;

    public ItemIconCamouflageBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemIconCamouflageBinding(View root, Object[] bindings) {
        super((Object) null, root, 0);
        checkBox = (CheckBox) bindings[1];
        icon = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(IconsData item) {
        mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public IconsData getItem() {
        return mItem;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        return false;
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
        IconsData item = mItem;
        if (dirtyFlags != 0) {
            // A null item or a null flag shows an unchecked, empty box (and no icon).
            checkBox.setText(item != null ? item.getTitle() : null);
            checkBox.setChecked(item != null && Boolean.TRUE.equals(item.isChecked()));
            icon.setImageResource(item != null && item.getIcon() != null ? item.getIcon() : 0);
        }
    }
}
