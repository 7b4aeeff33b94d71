/*
 * Concrete settings binding that binds no variables: it receives its views ready-made, passes them
 * straight to the base, and keeps one dirty bit recording whether a rebind has been requested.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class SettingsBindingImpl extends SettingsBinding {

    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    /**
     * Zero until invalidateAll sets it; executeBindings puts it back to 0.
     */
    public long mDirtyFlags;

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
        // Two RadioButtons, two SwitchCompats and two TextViews share types, so a swapped argument
        // would compile and bind the wrong view.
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
            // True only between invalidateAll and the following executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses; any nonzero value marks it pending.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId,
                           Object obj, int binderIndex) {
        // No observed fields, so nothing marks this binding dirty through here.
        return false;
    }

    static {
        // Fifteen view ids mapped to slots 1 to 15 of a bindings array; slot 0 is the root.
        sViewIndexes.put(R.id.id_7f0a00d5, 1);
        sViewIndexes.put(R.id.id_7f0a016b, 2);
        sViewIndexes.put(R.id.id_7f0a016d, 3);
        sViewIndexes.put(R.id.id_7f0a016c, 4);
        sViewIndexes.put(R.id.id_7f0a02a6, 5);
        sViewIndexes.put(R.id.id_7f0a00dd, 6);
        sViewIndexes.put(R.id.id_7f0a0255, 7);
        sViewIndexes.put(R.id.id_7f0a0256, 8);
        sViewIndexes.put(R.id.id_7f0a02a8, 9);
        sViewIndexes.put(R.id.id_7f0a0310, 10);
        sViewIndexes.put(R.id.id_7f0a0229, 11);
        sViewIndexes.put(R.id.id_7f0a022f, 12);
        sViewIndexes.put(R.id.id_7f0a0231, 13);
        sViewIndexes.put(R.id.id_7f0a01a1, 14);
        sViewIndexes.put(R.id.id_7f0a0320, 15);
    }
}
