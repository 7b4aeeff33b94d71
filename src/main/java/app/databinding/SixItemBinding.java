/*
 * Binds an item that has no variables, so its only state is dirtyFlags, read and written while
 * locked on the binding. invalidateAll() raises it to 1 and requests a rebind, and
 * executeBindings() clears it and updates no views.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;

public final class SixItemBinding extends ItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Defaults to 0, so hasPendingBindings() is false until the first invalidateAll().
     */
    public long dirtyFlags;

    public SixItemBinding(int i, View view, Object obj) {
        // Forwards the local field count, root and component unchanged to ItemBaseBinding.
        super(i, view, obj);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps six view ids to slots 1 to 6.
        sparseIntArray.put(R.id.id_7f0a0367, 1);
        sViewsWithIds.put(R.id.id_7f0a01a8, 2);
        sViewsWithIds.put(R.id.id_7f0a0279, 3);
        sViewsWithIds.put(R.id.id_7f0a0185, 4);
        sViewsWithIds.put(R.id.id_7f0a0278, 5);
        sViewsWithIds.put(R.id.id_7f0a0183, 6);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id without storing it.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Set to 1 inside the lock, before requestRebind(), so hasPendingBindings() reports pending work until executeBindings() runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Never marks the binding dirty.
        return false;
    }
}
