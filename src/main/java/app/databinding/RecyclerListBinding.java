/*
 * Concrete list binding extending ListBaseBinding; the caller passes in a container, a
 * RecyclerView and a divider view. setVariable() returns true for any id and keeps nothing.
 * executeBindings() only resets dirtyFlags to 0, and invalidateAll() sets it to 1 and requests a
 * rebind.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding extends ListBaseBinding {

    /**
     * Three view ids mapped to slots 1-3 at class load; this class does not read the table.
     */
    public static final SparseIntArray indexByViewId;
    public long dirtyFlags;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.id_7f0a0380, 1);
        indexByViewId.put(R.id.id_7f0a0373, 2);
        indexByViewId.put(R.id.id_7f0a023e, 3);
    }

    /**
     * No invalidation happens here, so dirtyFlags starts at 0 and hasPendingBindings() is false.
     */
    public RecyclerListBinding(Object component, View root, ConstraintLayout container, RecyclerView list, View divider) {
        super(component, root, container, list, divider);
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
        // Returns true even for ids this binding does not use, so the result cannot tell a used id
        // from an unused one.
        return true;
    }
}
