package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Rating row with no variables: setVariable() accepts any id without storing it, and executeBindings() only resets the
 * dirty bits.
 */
public final class RatingItemBinding extends RatingBaseBinding {

    public static final SparseIntArray indexByViewId;
    public long dirtyFlags;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(2131362229, 1);
        indexByViewId.put(2131362622, 2);
        indexByViewId.put(2131362564, 3);
        indexByViewId.put(2131362343, 4);
        indexByViewId.put(2131362594, 5);
    }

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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
