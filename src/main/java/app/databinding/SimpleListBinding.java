/*
 * Concrete ListFooterBinding with no variables. dirtyFlags is its only state: invalidateAll sets
 * it to 1 and requests a rebind, and executeBindings clears it, so hasPendingBindings is true only
 * between those calls.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleListBinding extends ListFooterBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // Accepts any variable id without storing the value, so no variable ever marks this
        // binding dirty.
        return true;
    }

    static {
        // Seven view ids take slots 1 to 7; no id here is given slot 0.
        viewIdIndex.put(R.id.id_7f0a02f9, 1);
        viewIdIndex.put(R.id.id_7f0a0306, 2);
        viewIdIndex.put(R.id.id_7f0a038b, 3);
        viewIdIndex.put(R.id.id_7f0a0234, 4);
        viewIdIndex.put(R.id.id_7f0a01b4, 5);
        viewIdIndex.put(R.id.id_7f0a01a1, 6);
        viewIdIndex.put(R.id.id_7f0a032b, 7);
    }

    public SimpleListBinding(Object component, View root, LinearLayout simpleListBase, RecyclerView list, TextView title, TextView subtitle,
                             TextView footnote, View divider) {
        // ListFooterBinding stores the views as given. dirtyFlags stays 0 after construction
        // because invalidateAll is not called here.
        super(component, root, simpleListBase, list, title, subtitle, footnote, divider);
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
        // Returns false for every field, so nothing observed can schedule a rebind.
        return false;
    }

}
