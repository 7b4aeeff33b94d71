/*
 * Binds the card layout, which has no variables, so its only state is dirtyFlags, read and written
 * while locked on the binding itself. invalidateAll() sets the flag to 1 and asks for a rebind.
 * executeBindings() clears it without touching any view, and hasPendingBindings() reports whether
 * it is nonzero.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardItemBinding2 extends CardBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at Java's default of 0, so the binding reports nothing pending until invalidateAll()
     * is called.
     */
    public long dirtyFlags;

    public CardItemBinding2(Object obj, View view,
                           ConstraintLayout rootLayout,
                           CardView card,
                           TextView titleText) {
        super(obj, view, rootLayout, card, titleText);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps three view ids to slots 1, 2 and 3, the form mapBindings() takes; no id is given
        // slot 0.
        sparseIntArray.put(R.id.id_7f0a0100, 1);
        sViewsWithIds.put(R.id.id_7f0a00d0, 2);
        sViewsWithIds.put(R.id.id_7f0a0350, 3);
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
     * The flag is written under the lock before requestRebind(), so hasPendingBindings(), which reads under the same lock, sees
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, so a field change never marks this binding dirty.
        return false;
    }
}
