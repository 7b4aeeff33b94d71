/*
 * Binds the detail layout, which carries no variables. Its one piece of state, dirtyFlags, is set
 * to 1 by invalidateAll() and cleared by executeBindings(), both under a lock on the binding, and
 * hasPendingBindings() reads it under that same lock. A rebind writes no view.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class DetailItemBinding extends DetailBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Java's default of 0 means nothing is pending until the first invalidateAll().
     */
    public long dirtyFlags;

    public DetailItemBinding(Object obj, View view, TextView titleText, ImageView iconStart,
                             ImageView iconEnd, TextView subtitleText, TextView detailText, TextView valueText, TextView footerText) {
        // Passes every view straight through, in the order the base constructor takes them.
        super(obj, view, titleText, iconStart, iconEnd, subtitleText,
                detailText, valueText, footerText);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps seven view ids to slots 1 through 7; no id takes slot 0.
        sparseIntArray.put(R.id.id_7f0a0199, 1);
        sViewsWithIds.put(R.id.id_7f0a033e, 2);
        sViewsWithIds.put(R.id.id_7f0a033b, 3);
        sViewsWithIds.put(R.id.id_7f0a0304, 4);
        sViewsWithIds.put(R.id.id_7f0a0312, 5);
        sViewsWithIds.put(R.id.id_7f0a0089, 6);
        sViewsWithIds.put(R.id.id_7f0a008a, 7);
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
     * Set under the lock before requestRebind(), so hasPendingBindings() reports true from that point on.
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
        // Accepts any variable id by returning true and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every field change and leaves dirtyFlags as it is.
        return false;
    }
}
