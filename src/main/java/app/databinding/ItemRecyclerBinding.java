package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Same dirty scheme as the other leaf bindings: a single word, touched only under the instance
 * lock.
 */
public final class ItemRecyclerBinding extends ListBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        return true;
    }

    static {
        viewIdIndex.put(2131362675, 1);
        viewIdIndex.put(2131362357, 2);
        viewIdIndex.put(2131362571, 3);
        viewIdIndex.put(2131362643, 4);
    }

    public ItemRecyclerBinding(View root, RecyclerView catTitle, MaterialTextView appsRecycler, Object null1) {
        super(root, catTitle, appsRecycler, null1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;

        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
