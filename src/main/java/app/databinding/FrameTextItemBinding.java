/*
 * Concrete binding for the frame row. The constructor forwards views located elsewhere to
 * FrameTextBinding. The only state is one dirty bit, which invalidateAll() sets, executeBindings()
 * clears and hasPendingBindings() reports. indexByViewId lists seven view ids in slots 1-7, but
 * this class never passes it to mapBindings.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Frame row with no variables: setVariable() accepts any id without storing it, and executeBindings() only resets the
 * dirty bits.
 */
public final class FrameTextItemBinding extends FrameTextBinding {

    /**
     * Static table pairing view ids with slots 1 to 7, built when the class loads; no method in
     * this class reads it.
     */
    public static final SparseIntArray indexByViewId;
    public long dirtyFlags;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.id_7f0a01b5, 1);
        indexByViewId.put(R.id.id_7f0a0199, 2);
        indexByViewId.put(R.id.id_7f0a02f8, 3);
        indexByViewId.put(R.id.id_7f0a0304, 4);
        indexByViewId.put(R.id.id_7f0a0057, 5);
        indexByViewId.put(R.id.id_7f0a0322, 6);
        indexByViewId.put(R.id.id_7f0a0314, 7);
    }

    /**
     * The views arrive as arguments and invalidateAll() is not called. So dirtyFlags starts at 0,
     * and hasPendingBindings() is false until invalidateAll() runs.
     */
    public FrameTextItemBinding(Object component, View root, FrameLayout frame, TextView titleText, TextView subtitleText) {
        super(component, root, frame, titleText, subtitleText);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
