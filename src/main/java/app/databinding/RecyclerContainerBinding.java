package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List container with no variables: setVariable() accepts any id without storing it, and executeBindings() only resets the
 * dirty bits.
 */
public final class RecyclerContainerBinding extends ListContainerBinding {

    public static final SparseIntArray indexByViewId;
    public long dirtyFlags;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(2131362688, 1);
        indexByViewId.put(2131361906, 2);
        indexByViewId.put(2131362513, 3);
        indexByViewId.put(2131362104, 4);
        indexByViewId.put(2131362365, 5);
    }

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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
