/*
 * Binds a title layout that has no variables, tracking a single dirtyFlags value under the
 * binding's own lock. invalidateAll() sets it to 1 and requests a rebind. executeBindings() clears
 * it without writing any view, and hasPendingBindings() tests whether it is set.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class TitleCellBinding extends TitleBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Java's default of 0 leaves nothing pending until invalidateAll().
     */
    public long dirtyFlags;

    public TitleCellBinding(Object obj, View view, TextView titleText) {
        super(obj, view, titleText);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps four view ids to slots 1 to 4.
        sparseIntArray.put(R.id.id_7f0a019e, 1);
        sViewsWithIds.put(R.id.id_7f0a033e, 2);
        sViewsWithIds.put(R.id.id_7f0a0304, 3);
        sViewsWithIds.put(R.id.id_7f0a032a, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Written to 1 under the lock before requestRebind() runs, so hasPendingBindings() is already true then.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id and keeps no variable.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field changes never dirty this binding.
        return false;
    }
}
