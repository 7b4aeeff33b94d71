/*
 * Binds an item that has no variables and tracks one mDirtyFlags value under the binding's lock.
 * invalidateAll() sets it to 1 and requests a rebind, and executeBindings() clears it and writes
 * no views. hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;

public final class ThreadItemBinding extends ItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Fields start at 0, so no rebind is pending until invalidateAll().
     */
    public long mDirtyFlags;

    public ThreadItemBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps four view ids to slots 1 to 4.
        sparseIntArray.put(R.id.id_7f0a0373, 1);
        sViewsWithIds.put(R.id.id_7f0a035d, 2);
        sViewsWithIds.put(R.id.id_7f0a0351, 3);
        sViewsWithIds.put(R.id.id_7f0a034b, 4);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id and stores nothing.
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

    /**
     * The flag is set under the lock before requestRebind() runs, so hasPendingBindings() already returns true by then.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Never reports a field change as handled.
        return false;
    }
}
