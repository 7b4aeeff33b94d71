/*
 * Binds a rounded-avatar item that has no variables. Its only state, dirtyFlags, is guarded by a
 * lock on the binding: invalidateAll() sets it to 1 and requests a rebind, and executeBindings()
 * clears it without writing any view. hasPendingBindings() tests whether it is nonzero.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedCardBinding extends RoundedItemBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Stays 0 from construction until invalidateAll() runs, so a new binding has nothing pending.
     */
    public long dirtyFlags;

    public RoundedCardBinding(Object obj, View view,
                              RoundedImageView avatarImage,
                              TextView subtitleText,
                              TextView titleText,
                              TextView timeText) {
        super(obj, view, avatarImage, subtitleText,
                titleText,
                timeText);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps four view ids to slots 1 to 4.
        sparseIntArray.put(R.id.id_7f0a0199, 1);
        sViewsWithIds.put(R.id.id_7f0a02d5, 2);
        sViewsWithIds.put(R.id.id_7f0a033d, 3);
        sViewsWithIds.put(R.id.id_7f0a0355, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Read under the same lock that executeBindings() and invalidateAll() write under.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any id by returning true and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No field change ever marks this binding dirty.
        return false;
    }
}
