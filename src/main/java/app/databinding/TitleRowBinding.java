/*
 * Binds a layout that has no variables and keeps one dirtyFlags value, locked on the binding.
 * invalidateAll() sets it to 1 and requests a rebind. executeBindings() clears it and binds no
 * views, and hasPendingBindings() checks whether it is set.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class TitleRowBinding extends TitleItemBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero from construction, so a new binding reports nothing pending.
     */
    public long dirtyFlags;

    public TitleRowBinding(Object obj, View view, TextView titleText) {
        super(obj, view, titleText);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps two view ids to slots 1 and 2.
        sparseIntArray.put(R.id.id_7f0a0221, 1);
        sViewsWithIds.put(R.id.id_7f0a0361, 2);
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
     * The flag goes to 1 under the lock before requestRebind(), so hasPendingBindings() stays true from then until executeBindings() clears
     * it.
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
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No field change marks this binding dirty.
        return false;
    }
}
