/*
 * Binds the search layout, which has no variables, and tracks a single dirtyFlags value under the
 * binding's own lock. invalidateAll() sets it to 1 and asks for a rebind. executeBindings() resets
 * it to 0 and binds nothing, and hasPendingBindings() reports whether it is set.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public final class SearchInputBinding extends SearchBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at Java's default of 0, so nothing is pending before invalidateAll().
     */
    public long dirtyFlags;

    public SearchInputBinding(Object obj, View view, View divider, ConstraintLayout rootLayout, TextInputEditText searchInput,
                          RecyclerView list, View bottomDivider) {
        super(obj, view, divider, rootLayout, searchInput, list, bottomDivider);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps five view ids to slots 1 through 5.
        sparseIntArray.put(R.id.id_7f0a0380, 1);
        sViewsWithIds.put(R.id.id_7f0a0072, 2);
        sViewsWithIds.put(R.id.id_7f0a02d1, 3);
        sViewsWithIds.put(R.id.id_7f0a0138, 4);
        sViewsWithIds.put(R.id.id_7f0a023d, 5);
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports any variable id as accepted and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, so field changes are ignored.
        return false;
    }
}
