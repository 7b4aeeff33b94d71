package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Form binding with no variables: setVariable() accepts any id and stores nothing, and executeBindings() only resets the
 * dirty bits.
 */
public final class ContentFormBinding extends CheckRowBaseBinding {

    public static final SparseIntArray indexByViewId;
    public long dirtyFlags;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(2131362165, 1);
        indexByViewId.put(2131362675, 2);
        indexByViewId.put(2131362646, 3);
        indexByViewId.put(2131362648, 4);
        indexByViewId.put(2131362028, 5);
        indexByViewId.put(2131362163, 6);
        indexByViewId.put(2131362676, 7);
        indexByViewId.put(2131362647, 8);
        indexByViewId.put(2131362586, 9);
        indexByViewId.put(2131362661, 10);
        indexByViewId.put(2131362662, 11);
        indexByViewId.put(2131361922, 12);
        indexByViewId.put(2131362664, 13);
        indexByViewId.put(2131362660, 14);
        indexByViewId.put(2131362671, 15);
        indexByViewId.put(2131362673, 16);
        indexByViewId.put(2131362132, 17);
    }

    public ContentFormBinding(View root) {
        // 18 slots: index 0 is the ConstraintLayout and 1 to 17 come from indexByViewId.
        this(root, ViewDataBinding.mapBindings(null, root, 18, null, indexByViewId));
    }

    private ContentFormBinding(View root, Object[] bindings) {
        // Only slots 9, 12, 13, 14 and 16 are kept as fields; the other mapped views are not
        // stored here.
        super(null, root, (AppCompatButton) bindings[12], (CheckBox) bindings[9], (TextView) bindings[14], (CheckBox) bindings[13], (TextView) bindings[16]);
        // All bits set at first; invalidateAll() below replaces this with bit 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
