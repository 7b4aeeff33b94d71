/*
 * Concrete ConstraintTextBinding for a row with a ConstraintLayout and two text views. It binds no
 * variables and tracks only dirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SettingsRowBinding extends ConstraintTextBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // Every id is reported as handled and no value is kept.
        return true;
    }

    static {
        // Five view ids take slots 1 to 5; no id in this table is given slot 0.
        viewIdIndex.put(R.id.id_7f0a0304, 1);
        viewIdIndex.put(R.id.id_7f0a0210, 2);
        viewIdIndex.put(R.id.id_7f0a033e, 3);
        viewIdIndex.put(R.id.id_7f0a02fe, 4);
        viewIdIndex.put(R.id.id_7f0a0324, 5);
    }

    public SettingsRowBinding(Object bindingComponent, View root, ConstraintLayout elevation, TextView description, TextView title) {
        // Hands the three views to ConstraintTextBinding unchanged. No mapping or invalidation
        // happens here, so dirtyFlags stays 0 until a caller invalidates.
        super(bindingComponent, root, elevation, description, title);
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
            // Any nonzero value makes hasPendingBindings report pending work until executeBindings clears it.
            dirtyFlags = 1;

        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

}
