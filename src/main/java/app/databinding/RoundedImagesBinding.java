/*
 * Concrete binding for a layout with four RoundedImageView views and two captions, all passed by
 * the caller to RoundedGridBinding. One dirty bit is its only state: invalidateAll() sets it to 1
 * and asks for a rebind, executeBindings() resets it to 0, and hasPendingBindings() reports it.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding with no variables: setVariable() accepts every id without storing anything, and executeBindings() only clears
 * the dirty bits, so no view is updated from data.
 */
public final class RoundedImagesBinding extends RoundedGridBinding {

    /**
     * Nine view ids mapped to slots 1-9 when the class loads; no method in this class reads the
     * table.
     */
    public static final SparseIntArray indexByViewId;
    public long dirtyFlags;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.id_7f0a01b2, 1);
        indexByViewId.put(R.id.id_7f0a018f, 2);
        indexByViewId.put(R.id.id_7f0a0190, 3);
        indexByViewId.put(R.id.id_7f0a0191, 4);
        indexByViewId.put(R.id.id_7f0a0192, 5);
        indexByViewId.put(R.id.id_7f0a02fb, 6);
        indexByViewId.put(R.id.id_7f0a033e, 7);
        indexByViewId.put(R.id.id_7f0a0304, 8);
        indexByViewId.put(R.id.id_7f0a0325, 9);
    }

    /**
     * The argument order decides which image is first through fourth in the base class.
     * invalidateAll() is not called, so dirtyFlags starts at 0.
     */
    public RoundedImagesBinding(Object component, View root, RoundedImageView firstImage, RoundedImageView secondImage, RoundedImageView thirdImage, RoundedImageView fourthImage, TextView firstCaption, TextView secondCaption) {
        super(component, root, firstImage, secondImage, thirdImage, fourthImage, firstCaption, secondCaption);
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
            // 1 is the only non-zero value this class ever writes to dirtyFlags.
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
