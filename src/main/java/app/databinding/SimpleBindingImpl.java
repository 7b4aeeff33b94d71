/*
 * Concrete form of the simple binding: no variables, no views bound, and a single dirty bit set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;

public final class SimpleBindingImpl extends SimpleBinding {

    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    public long mDirtyFlags;

    public SimpleBindingImpl(int i,
                             View view,
                             Object obj) {
        // The int is forwarded as the base's observed local field count.
        super(i, view, obj);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is accepted and its value dropped.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId,
                           Object obj, int binderIndex) {
        return false;
    }

    static {
        // Three view ids mapped to slots 1 to 3; slot 0 is the root.
        sViewIndexes.put(R.id.id_7f0a0101, 1);
        sViewIndexes.put(R.id.id_7f0a019e, 2);
        sViewIndexes.put(R.id.id_7f0a033e, 3);
    }
}
