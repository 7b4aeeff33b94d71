package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landatro.applock.R;

import app.model2.IconsData;

/**
 * One launcher-icon choice (layout item_icon_camouflage): a check box showing the item's title and
 * its checked flag. The screen flips isChecked on the items and rebinds the list, so each bind
 * shows the item's current flag.
 */
public class ItemIconCamouflageBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.checkBox, 1);
    }

    public final CheckBox checkBox;

    public IconsData mItem;

    public long mDirtyFlags = -1L;

    public ItemIconCamouflageBinding(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ItemIconCamouflageBinding(View root, Object[] bindings) {
        super((Object) null, root, 0);
        checkBox = (CheckBox) bindings[1];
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
            // A null item or a null flag shows an unchecked, empty box.
            checkBox.setText(item != null ? item.getTitle() : null);
            checkBox.setChecked(item != null && Boolean.TRUE.equals(item.isChecked()));
        }
    }
}
