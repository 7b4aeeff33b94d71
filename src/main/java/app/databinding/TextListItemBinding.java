/*
 * Concrete list-item binding that hands four text views to TextQuadBinding and keeps one dirty
 * bit. invalidateAll() sets it to 1 and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports it. A rebind writes no text.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * List item with no variables: setVariable() accepts any id without storing it, and executeBindings() only resets the
 * dirty bits.
 */
public final class TextListItemBinding extends TextQuadBinding {

    /**
     * Five view ids mapped to slots 1-5 at class load; nothing in this class reads the table.
     */
    public static final SparseIntArray indexByViewId;
    public long dirtyFlags;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.id_7f0a019e, 1);
        indexByViewId.put(R.id.id_7f0a033e, 2);
        indexByViewId.put(R.id.id_7f0a0304, 3);
        indexByViewId.put(R.id.id_7f0a0322, 4);
        indexByViewId.put(R.id.id_7f0a02eb, 5);
    }

    /**
     * The views arrive already found and invalidateAll() is not called, so dirtyFlags starts at 0
     * and nothing is pending.
     */
    public TextListItemBinding(Object component, View root, TextView labelFirst, TextView labelSecond, TextView labelThird, TextView labelFourth) {
        super(component, root, labelFirst, labelSecond, labelThird, labelFourth);
    }

    @Override
    public void executeBindings() {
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
            // Bit 1 marks pending work until executeBindings() clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Returns false because no field is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
