package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class DetailItemBinding extends DetailBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    /**
     * Forwarded in base order, so the fifth view argument becomes detailText and the sixth
     * valueText.
     */
    public DetailItemBinding(Object obj, View view, TextView titleText, ImageView iconStart,
                             ImageView iconEnd, TextView subtitleText, TextView detailText, TextView valueText, TextView footerText) {
        super(obj, view, titleText, iconStart, iconEnd, subtitleText,
                detailText, valueText, footerText);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Seven ids map to slots 1 to 7. Each id must be unique here, though the same ids may
        // appear in other bindings' tables.
        sparseIntArray.put(2131362201, 1);
        sViewsWithIds.put(2131362622, 2);
        sViewsWithIds.put(2131362619, 3);
        sViewsWithIds.put(2131362564, 4);
        sViewsWithIds.put(2131362578, 5);
        sViewsWithIds.put(2131361929, 6);
        sViewsWithIds.put(2131361930, 7);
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
