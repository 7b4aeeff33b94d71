/*
 * Concrete binding for the recycler layout with a floating action button. It has no variables and
 * observes nothing, so a single dirty bit is its whole state. invalidateAll() sets that bit and
 * requests a rebind, and executeBindings() clears it without updating any view. All view content
 * therefore comes from the layout and from the code that holds the public view fields.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabRecyclerBinding extends BaseRecyclerBinding {
    /**
     * Maps seven view ids to slots 1 to 7 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.id_7f0a0233, 1);
        sViewsWithIds.put(R.id.id_7f0a0377, 2);
        sViewsWithIds.put(R.id.id_7f0a0236, 3);
        sViewsWithIds.put(R.id.id_7f0a01b4, 4);
        sViewsWithIds.put(R.id.id_7f0a01a1, 5);
        sViewsWithIds.put(R.id.id_7f0a032b, 6);
        sViewsWithIds.put(R.id.id_7f0a0153, 7);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id and stores nothing, so it never changes the dirty state.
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
            return !(this.mDirtyFlags == 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        // No field is ever registered, so no change can mark this binding dirty.
        return false;
    }

    public FabRecyclerBinding(Object bindingComponent, View root, FloatingActionButton fab, LinearLayout layout, RecyclerView recyclerView, RecyclerView recyclerView2) {
        super(bindingComponent, root, fab, layout, recyclerView, recyclerView2);
    }
}
