package app.databinding;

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
     * Maps view ids to slot indexes 1 to 9; index 0 is not used by this map.
     */
    public static final SparseIntArray indexByViewId;
    public long dirtyFlags;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(2131362226, 1);
        indexByViewId.put(2131362191, 2);
        indexByViewId.put(2131362192, 3);
        indexByViewId.put(2131362193, 4);
        indexByViewId.put(2131362194, 5);
        indexByViewId.put(2131362555, 6);
        indexByViewId.put(2131362622, 7);
        indexByViewId.put(2131362564, 8);
        indexByViewId.put(2131362597, 9);
    }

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
