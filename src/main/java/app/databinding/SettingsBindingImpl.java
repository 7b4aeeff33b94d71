package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Has no variables or expressions. Only the dirty flags are tracked.
 */
public final class SettingsBindingImpl extends SettingsBinding {

    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll.
     */
    public long mDirtyFlags;

    /**
     * Forwards all eight views in the base order. The paired radios and switches share types, so a
     * swap compiles.
     */
    public SettingsBindingImpl(Object bindingComponent,
                               View root,
                               TextView titleView,
                               AppCompatImageView icon,
                               RadioButton radioOne,
                               RadioButton radioTwo,
                               RecyclerView list,
                               SwitchCompat switchOne,
                               SwitchCompat switchTwo,
                               TextView footerView) {
        super(
            bindingComponent,
            root,
            titleView,
            icon,
            radioOne,
            radioTwo,
            list,
            switchOne,
            switchTwo,
            footerView
        );
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and its value is ignored.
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
            // Bit 1 is the only flag. executeBindings clears it without touching views.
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
        // Indices 1 to 15 are listed here; 0 is left for the root.
        sViewIndexes.put(2131362005, 1);
        sViewIndexes.put(2131362155, 2);
        sViewIndexes.put(2131362157, 3);
        sViewIndexes.put(2131362156, 4);
        sViewIndexes.put(2131362470, 5);
        sViewIndexes.put(2131362013, 6);
        sViewIndexes.put(2131362389, 7);
        sViewIndexes.put(2131362390, 8);
        sViewIndexes.put(2131362472, 9);
        sViewIndexes.put(2131362576, 10);
        sViewIndexes.put(2131362345, 11);
        sViewIndexes.put(2131362351, 12);
        sViewIndexes.put(2131362353, 13);
        sViewIndexes.put(2131362209, 14);
        sViewIndexes.put(2131362592, 15);
    }
}
