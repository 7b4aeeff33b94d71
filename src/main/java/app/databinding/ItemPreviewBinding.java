/*
 * Binds one app entry to a preview item. setItem() stores an AppsModel, sets bit 1 and requests a
 * rebind. executeBindings() later copies the app name into the title view. The flags are read and
 * cleared together under the instance lock, so a bit set during a pass is kept for the next pass.
 * invalidateAll() sets bit 4, which the 0x5 mask also covers, so a full pass rewrites the title
 * even when no item has been set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.listeners.AppClickListener;
import app.model.AppsModel;
import com.landatro.applock.R;

public final class ItemPreviewBinding extends ThemeItemBinding2 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The starting -1 is replaced by 4 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;

    static {
        // This id fills index 2 of the mapped array; the array size passed below is 3.
        viewIdMap.put(R.id.title, 2);
    }

    public ItemPreviewBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIdMap));
    }

    private ItemPreviewBinding(View root, Object[] os) {
        // os[2] goes to the image field and os[1] to the title field, matching the base
        // constructor's parameter order.
        super(null, root, (RoundedImageView) os[2], (MaterialTextView) os[1]);
        ((ConstraintLayout) os[0]).setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 6 goes through setItem(). Ids 6 and 2 return true and any other id returns false. A
        // value of the wrong type for either id throws ClassCastException at the cast.
        if (6 == variableId) {
            setItem(((AppsModel) value));
        } else if (2 == variableId) {
            AppClickListener listener = ((AppClickListener) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setItem(AppsModel item) {
        // The item is stored before the flag is set, so the pass that requestRebind() schedules
        // reads the new item.
        this.item = item;
        synchronized (this) {
            // OR keeps any other pending bit, such as 4 from invalidateAll(), so one pass can
            // serve both.
            dirtyFlags |= 1L;
        }
        // Tells observers of this binding that variable id 6 changed, the same id setVariable()
        // routes here.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        AppsModel item1;
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing in one locked step means a setItem() that races with this
            // pass sets its bit after the clear and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        item1 = item;
        String appName = null;
        // 0x5 covers bit 1 (new item) and bit 4 (full invalidation). Example: after setItem() the
        // flags are 1, and 1 & 5 = 1, so the title updates; after invalidateAll() alone the flags
        // are 4, and 4 & 5 = 4, with the same result.
        long dirtyFlags1 = dirtyFlags & 0x5L;
        // A null item leaves appName null, and that null is still passed to setText below.
        if (dirtyFlags1 != 0 && item1 != null) {
            appName = item1.appName;
        }
        if (dirtyFlags1 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, appName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
