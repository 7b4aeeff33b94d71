/*
 * Keeps the icon and label views of an item layout as final fields for a subclass that supplies
 * the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIconBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;

    public ItemIconBinding(Object _bindingComponent, View _root,
                              AppCompatImageView iconView,
                              AppCompatTextView labelView) {
        // The last argument to super is 0, as in the other view-only bases.
        super(_bindingComponent, _root, 0);
        // The fields are assigned after super() returns, so they are still null while
        // ViewDataBinding's constructor runs.
        this.iconView = iconView;
        this.labelView = labelView;
    }

}
