/*
 * Concrete ListHeaderBinding2 that binds nothing. Its only state is dirtyFlags: invalidateAll sets
 * it to 1 before requesting a rebind, executeBindings resets it to 0, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class SwitchHeaderBinding extends ListHeaderBinding2 {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // Every variable id is accepted and dropped, so setting one never changes the flags.
        return true;
    }

    static {
        // Seven view ids take slots 1 to 7; slot 0 has no id entry.
        viewIdIndex.put(R.id.id_7f0a00d5, 1);
        viewIdIndex.put(R.id.id_7f0a00b9, 2);
        viewIdIndex.put(R.id.id_7f0a00bb, 3);
        viewIdIndex.put(R.id.id_7f0a00ba, 4);
        viewIdIndex.put(R.id.id_7f0a02a6, 5);
        viewIdIndex.put(R.id.id_7f0a0252, 6);
        viewIdIndex.put(R.id.id_7f0a0251, 7);
    }

    public SwitchHeaderBinding(Object component, View root, TextView admob, RecyclerView bounceFactor, RecyclerView clipChildren, SwitchCompat drawShadow) {
        // The four views go to ListHeaderBinding2 in its parameter order: text, first list, second
        // list, switch.
        super(component, root, admob, bounceFactor, clipChildren, drawShadow);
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
            // Set before requestRebind, because the base class skips a binding pass while
            // hasPendingBindings is false.
            dirtyFlags = 1;

        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

}
