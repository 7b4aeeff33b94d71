/*
 * Concrete list-container binding that forwards the divider, container, list and footer views to
 * ListContainerBinding. Its whole state is dirtyFlags: invalidateAll() writes 1 and requests a
 * rebind, and executeBindings() writes 0. hasPendingBindings() is true only between those two
 * calls, and a rebind changes no view.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List container with no variables: setVariable() accepts any id without storing it, and executeBindings() only resets the
 * dirty bits.
 */
public final class RecyclerContainerBinding extends ListContainerBinding {

    /**
     * Five view ids mapped to slots 1-5 when the class loads; this class never passes the table to
     * mapBindings.
     */
    public static final SparseIntArray indexByViewId;
    public long dirtyFlags;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.id_7f0a0380, 1);
        indexByViewId.put(R.id.id_7f0a0072, 2);
        indexByViewId.put(R.id.id_7f0a02d1, 3);
        indexByViewId.put(R.id.id_7f0a0138, 4);
        indexByViewId.put(R.id.id_7f0a023d, 5);
    }

    /**
     * Invalidation is not triggered here, so a new instance reports no pending bindings until
     * invalidateAll() is called.
     */
    public RecyclerContainerBinding(Object component, View root, View divider, ConstraintLayout container, RecyclerView list, View footer) {
        super(component, root, divider, container, list, footer);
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
            // Bit 1 marks pending work until executeBindings() clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Returns false because no field is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
