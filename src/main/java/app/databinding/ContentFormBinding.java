/*
 * Binds a form layout whose root is a ConstraintLayout. The public constructor walks the view tree
 * once and collects 18 slots, where slot 0 is the root and slots 1-17 come from indexByViewId. It
 * passes a button, two check boxes and two text views up to CheckRowBaseBinding. After that the
 * only state is one dirty bit: invalidateAll() sets it and asks for a rebind, executeBindings()
 * clears it, and hasPendingBindings() reports it.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Form binding with no variables: setVariable() accepts any id and stores nothing, and executeBindings() only resets the
 * dirty bits.
 */
public final class ContentFormBinding extends CheckRowBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array. The 17 entries here, plus the root in
     * slot 0, fill the 18 slots that mapBindings is asked for.
     */
    public static final SparseIntArray indexByViewId;
    public long dirtyFlags;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.id_7f0a0175, 1);
        indexByViewId.put(R.id.id_7f0a0373, 2);
        indexByViewId.put(R.id.id_7f0a0356, 3);
        indexByViewId.put(R.id.id_7f0a0358, 4);
        indexByViewId.put(R.id.id_7f0a00ec, 5);
        indexByViewId.put(R.id.id_7f0a0173, 6);
        indexByViewId.put(R.id.id_7f0a0374, 7);
        indexByViewId.put(R.id.id_7f0a0357, 8);
        indexByViewId.put(R.id.id_7f0a031a, 9);
        indexByViewId.put(R.id.id_7f0a0365, 10);
        indexByViewId.put(R.id.id_7f0a0366, 11);
        indexByViewId.put(R.id.id_7f0a0082, 12);
        indexByViewId.put(R.id.id_7f0a0368, 13);
        indexByViewId.put(R.id.id_7f0a0364, 14);
        indexByViewId.put(R.id.id_7f0a036f, 15);
        indexByViewId.put(R.id.id_7f0a0371, 16);
        indexByViewId.put(R.id.id_7f0a0154, 17);
    }

    public ContentFormBinding(View root) {
        // mapBindings returns an array of length 18 indexed by the slot numbers above; a slot
        // whose view is not in the layout stays null.
        this(root, ViewDataBinding.mapBindings(null, root, 18, null, indexByViewId));
    }

    private ContentFormBinding(View root, Object[] bindings) {
        // Slots 12, 9, 14, 13 and 16 become the base-class views. A view of the wrong type in one
        // of these slots makes its cast throw ClassCastException.
        super(null, root, (AppCompatButton) bindings[12], (CheckBox) bindings[9], (TextView) bindings[14], (CheckBox) bindings[13], (TextView) bindings[16]);
        // All bits set at first; invalidateAll() below replaces this with bit 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding before invalidateAll() schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Every read and write of dirtyFlags holds the lock on this instance, so a bit set by
        // invalidateAll() on another thread is not lost in the middle of the reset.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable field is registered, so there is never a change that needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
