/*
 * Shows the icon of an AppsData model in an ImageView inside a ConstraintLayout root. setModel()
 * stores the model, sets bit 1 and schedules a rebind. executeBindings() takes the flags and
 * clears them under the lock. When bit 1 or bit 2 is set, it reads getAppIcon() and passes the
 * result to ImageTintUtils.setIcon. The constructor calls invalidateAll(), so the first pass
 * always applies an icon.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model2.AppsData;
import images.ImageTintUtils;

public final class ImageBinding extends ViewDataBinding {

    public final ImageView icon;
    /**
     * The bound model. It may be null, and then executeBindings() passes icon 0.
     */
    public AppsData model;
    public long dirtyFlags;

    public ImageBinding(View root) {
        // Two slots found by position without an id table: 0 is the root layout and 1 is the icon.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ImageBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.icon = (ImageView) bindings[1];
        // All bits set at first; invalidateAll() below replaces this with bit 2, a full rebind.
        this.dirtyFlags = -1L;
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int i = 0;
        // Mask 3 covers bit 1 (model set) and bit 2 (invalidateAll). For example, flags of 2 right
        // after construction give 2 & 3 = 2, so the icon is set even when there is no model.
        if ((j & 3) != 0) {
            AppsData appsData = this.model;
            if (appsData != null) {
                i = appsData.getAppIcon();
            }
        }
        if ((j & 3) != 0) {
            ImageTintUtils.setIcon(this.icon, i);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 6 is accepted. Any other id returns false and leaves the model
        // unchanged.
        if (6 != variableId) {
            return false;
        }
        // A value that is not an AppsData makes this cast throw ClassCastException.
        setModel((AppsData) variable);
        return true;
    }

    public void setModel(AppsData appsData) {
        this.model = appsData;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Uses id 6, the same id that setVariable checks.
        notifyPropertyChanged(6);
        requestRebind();
    }
}
