/*
 * Concrete lock screen binding that maps its views from the root at construction. A table of 22
 * view ids gives each view a slot in a 23-entry array, with slot 0 for the root, and the private
 * constructor casts chosen slots into the LockScreenBinding fields. No variables are bound; the
 * only state is dirtyFlags, set to 1 by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landatro.applock.patternlockview.PatternLockView;
import com.landatro.applock.utils.pinlockview.IndicatorDots;
import com.landatro.applock.utils.pinlockview.PinLockView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

public final class LockSetupBinding extends LockScreenBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Starts at -1, meaning pending; invalidateAll at the end of the constructor then sets it to
     * 1.
     */
    public long dirtyFlags = -1;

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        return true;
    }

    static {
        // Slots start at 1 because the root takes slot 0, and the highest slot, 22, is why the
        // array below has 23 entries.
        viewIdIndex.put(R.id.id_7f0a033e, 1);
        viewIdIndex.put(R.id.id_7f0a00df, 2);
        viewIdIndex.put(R.id.id_7f0a0339, 3);
        viewIdIndex.put(R.id.id_7f0a0382, 4);
        viewIdIndex.put(R.id.id_7f0a033a, 5);
        viewIdIndex.put(R.id.id_7f0a0337, 6);
        viewIdIndex.put(R.id.id_7f0a033b, 7);
        viewIdIndex.put(R.id.id_7f0a00d4, 8);
        viewIdIndex.put(R.id.id_7f0a00db, 9);
        viewIdIndex.put(R.id.id_7f0a021d, 10);
        viewIdIndex.put(R.id.id_7f0a021e, 11);
        viewIdIndex.put(R.id.id_7f0a00d9, 12);
        viewIdIndex.put(R.id.id_7f0a0217, 13);
        viewIdIndex.put(R.id.id_7f0a00d1, 14);
        viewIdIndex.put(R.id.id_7f0a014c, 15);
        viewIdIndex.put(R.id.id_7f0a014d, 16);
        viewIdIndex.put(R.id.id_7f0a00d2, 17);
        viewIdIndex.put(R.id.id_7f0a0384, 18);
        viewIdIndex.put(R.id.id_7f0a0385, 19);
        viewIdIndex.put(R.id.id_7f0a0386, 20);
        viewIdIndex.put(R.id.id_7f0a0387, 21);
        viewIdIndex.put(R.id.id_7f0a0094, 22);
    }

    public LockSetupBinding(View root) {
        // mapBindings walks the tree once and returns the array that the private constructor
        // reads; a listed id with no matching view leaves its slot null.
        this(root, ViewDataBinding.mapBindings(null, root, 23, null, viewIdIndex));

    }

    private LockSetupBinding(View root, Object[] bindings) {
        // Fields are filled by slot index, not table order. For example, the view registered with
        // 22 becomes submitButton and slot 1 becomes labelFive. Each cast throws
        // ClassCastException if the view found at that id is of another type.
        super(null, root, (MaterialButton) bindings[22], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[9], (FrameLayout) bindings[15], (FlexboxLayout) bindings[16], (PatternLockView) bindings[13],
                (IndicatorDots) bindings[10], (PinLockView) bindings[11], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[7], (TextView) bindings[1], (View) bindings[4], (View) bindings[18], (View) bindings[19], (View) bindings[20],
                (View) bindings[21]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's mapping tag is cleared, and stores this binding on the root so a
        // lookup from the view returns it.
        setRootTag(root);
        // Marks the new binding pending and schedules its first binding pass.
        this.invalidateAll();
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
        // Nothing is observed, so this reports no change for every field.
        return false;
    }

}
