/*
 * Holds the four text views of a detail layout as final fields for a concrete subclass, and adds
 * no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class DetailBindingBase extends ViewDataBinding {

    public static final int layoutId = 0;

    public final MaterialTextView titleView;
    public final MaterialTextView valueView;
    public final TextView labelView;
    public final MaterialTextView subtitleView;

    public DetailBindingBase(Object _bindingComponent, View _root, MaterialTextView titleView, MaterialTextView valueView, TextView labelView, MaterialTextView subtitleView) {
        // layoutId is the local observed-field count that ViewDataBinding expects, so this value
        // of 0 reserves no observation slots.
        super(_bindingComponent, _root, layoutId);
        this.titleView = titleView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.subtitleView = subtitleView;
    }

}
