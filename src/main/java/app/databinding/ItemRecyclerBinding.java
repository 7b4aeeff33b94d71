/*
 * Concrete ListBinding with no variables to bind. Its binding pass only clears dirtyFlags, and
 * invalidateAll sets the flag to 1 and requests a rebind, so hasPendingBindings is true between
 * those two calls.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class ItemRecyclerBinding extends ListBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // Accepts every variable id and keeps no value, so setting a variable never fails or marks
        // the binding dirty.
        return true;
    }

    static {
        viewIdIndex.put(R.id.id_7f0a0373, 1);
        viewIdIndex.put(R.id.id_7f0a0235, 2);
        viewIdIndex.put(R.id.id_7f0a030b, 3);
        viewIdIndex.put(R.id.id_7f0a0353, 4);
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
        // No field is observed, so a field change never schedules a rebind.
        return false;
    }

}
