/*
 * Concrete ProfileCardBinding with nothing to observe. The constructor forwards its five views,
 * and invalidateAll sets the one dirty bit and requests a rebind. executeBindings clears that bit
 * without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ProfileCardBindingImpl extends ProfileCardBinding {

    public static final SparseIntArray VIEW_IDS;

    /**
     * Zero after construction, and 0x1 from invalidateAll until executeBindings runs.
     */
    public long dirtyFlags;

    public ProfileCardBindingImpl(Object bindingComponent, View root, RoundedImageView avatarImage, TextView titleText, TextView subtitleText, TextView bodyText, TextView footerText) {
        super(bindingComponent, root, avatarImage, titleText, subtitleText, bodyText, footerText);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Returns false for every call, because this binding registers no local fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0; }
    }
    @Override
    public boolean setVariable(int localFieldId, Object obj) {
        // Any id is accepted and nothing is kept.
        return true;
    }

    static {
        // Six view ids map to slots 1 to 6.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(app.R.id.avatar_barrier, 1);
        VIEW_IDS.put(app.R.id.avatar_size_slider, 2);
        VIEW_IDS.put(app.R.id.text_controls_guideline, 3);
        VIEW_IDS.put(app.R.id.animView, 4);
        VIEW_IDS.put(app.R.id.badge, 5);
        VIEW_IDS.put(app.R.id.body_text_slider, 6);
    }
}
