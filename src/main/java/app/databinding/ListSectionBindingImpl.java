/*
 * Concrete section binding with no variables: views arrive ready-made and its single dirty bit
 * only records whether a rebind was requested.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class ListSectionBindingImpl extends ListSectionBinding {

    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    public long mDirtyFlags;

    public ListSectionBindingImpl(View view,
                                  RecyclerView recyclerView,
                                  MaterialTextView titleView,
                                  Object obj) {
        super(
            view,
            recyclerView,
            titleView,
            obj
        );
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
            // Held at 1 until executeBindings, so hasPendingBindings stays true in between.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId,
                           Object obj, int binderIndex) {
        // No observed fields, so no field change marks this binding dirty.
        return false;
    }

    static {
        // Two view ids mapped to slots 1 and 2; slot 0 is the root.
        sViewIndexes.put(R.id.id_7f0a0231, 1);
        sViewIndexes.put(R.id.id_7f0a0081, 2);
    }
}
