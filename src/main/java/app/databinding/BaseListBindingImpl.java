/*
 * Concrete list binding with no variables to bind: its dirty flag only records that a rebind was
 * asked for, and running the bindings just clears it.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BaseListBindingImpl extends BaseListBinding {

    /**
     * Maps one view id to slot 1 of a bindings array; slot 0 is the root.
     */
    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    public long mDirtyFlags;

    public BaseListBindingImpl(Object bindingComponent,
                               View root,
                               RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is accepted and its value dropped.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 1 so hasPendingBindings reports true until requestRebind leads to
            // executeBindings clearing it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId,
                           Object obj, int binderIndex) {
        return false;
    }

    static {
        sViewIndexes.put(R.id.id_7f0a023f, 1);
    }
}
