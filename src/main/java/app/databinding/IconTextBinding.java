/*
 * Binds an icon-and-label item that has no bound variables. The base class keeps the two views.
 * This subclass tracks one dirty flag, which invalidateAll() sets and executeBindings() clears
 * under the instance lock. viewIdMap gives the two layout ids slots 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.landatro.applock.R;

public final class IconTextBinding extends ItemIconBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Defaults to 0, and the constructor does not call invalidateAll(), so nothing is pending at creation.
     */
    public long dirtyFlags;

    /**
     * Forwards the icon view and then the label view, in the base constructor's order.
     */
    public IconTextBinding(Object _bindingComponent, View _root, AppCompatImageView iconView, AppCompatTextView labelView) {
        super(_bindingComponent, _root, iconView, labelView);
    }

    static {
        viewIdMap.put(R.id.id_7f0a01a1, 1);
        viewIdMap.put(R.id.label, 2);
    }

    /**
     * Every variable id is reported as handled and no value is kept.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    /**
     * The pass has nothing to apply to the views; it only clears the flag, so hasPendingBindings()
     * turns false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is set under the lock before requestRebind(), so the scheduled pass sees
        // pending work.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observed field exists, so every change notification returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
