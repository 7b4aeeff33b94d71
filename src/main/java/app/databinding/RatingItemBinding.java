/*
 * Concrete rating-row binding that forwards its views to RatingBaseBinding and keeps one dirty
 * bit. invalidateAll() sets it and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports it. After construction, nothing in the views is read or written.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Rating row with no variables: setVariable() accepts any id without storing it, and executeBindings() only resets the
 * dirty bits.
 */
public final class RatingItemBinding extends RatingBaseBinding {

    /**
     * Table of five view ids in slots 1-5, built at class load; no method here reads it.
     */
    public static final SparseIntArray indexByViewId;
    public long dirtyFlags;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.id_7f0a01b5, 1);
        indexByViewId.put(R.id.id_7f0a033e, 2);
        indexByViewId.put(R.id.id_7f0a0304, 3);
        indexByViewId.put(R.id.id_7f0a0227, 4);
        indexByViewId.put(R.id.id_7f0a0322, 5);
    }

    /**
     * Neither this constructor nor the base calls invalidateAll(), so dirtyFlags begins at 0 and
     * no rebind is pending after creation.
     */
    public RatingItemBinding(Object component, View root, RatingBar ratingBar, TextView titleText) {
        super(component, root, ratingBar, titleText);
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
            // Bit 1 marks pending work, reported by hasPendingBindings() until executeBindings() clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Returns false because there are no observed fields to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
