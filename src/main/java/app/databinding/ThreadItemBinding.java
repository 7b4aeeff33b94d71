package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ThreadItemBinding extends ItemBaseBinding {

    /**
     * Maps view ids to slot numbers. Ids must stay unique, since a second put for the same id
     * replaces its slot.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ThreadItemBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362675, 1);
        sViewsWithIds.put(2131362653, 2);
        sViewsWithIds.put(2131362641, 3);
        sViewsWithIds.put(2131362635, 4);
    }

    @Override
    public final boolean C(int i, Object obj) {
        return true;
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * The flag is set under the lock before q() runs, so e() already returns true by then.
     */
    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        q();
    }

    @Override
    public final boolean l(int i, int i2, Object obj) {
        return false;
    }
}
