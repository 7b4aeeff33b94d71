/*
 * Binds the item_icons row: the constructor keeps the three views, and mDirtyFlags marks a pending
 * rebind. invalidateAll sets the flag and requests a rebind, and executeBindings only clears it.
 * So hasPendingBindings is true between those two calls.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of item_icons: an icon, its name and a switch. No code sets a variable on it, so a
 * rebind changes no view.
 */
public final class ItemIconsBinding extends ViewDataBinding {
    public final ShapeableImageView imageView;
    public final SwitchCompat switchView;
    public final TextView textView;
    /**
     * 1 after invalidateAll and 0 once executeBindings has run; it is read and written only under
     * this object's lock.
     */
    public long mDirtyFlags;

    public ItemIconsBinding(Object bindingComponent, View root, ShapeableImageView imageView, SwitchCompat switchView,
            TextView textView) {
        // The 0 is the count of observed local fields, so onFieldChange never has a field to react
        // to.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.switchView = switchView;
        this.textView = textView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
