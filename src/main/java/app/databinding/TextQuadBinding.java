/*
 * Abstract binding holding four text views, with static inflate helpers. The helpers inflate one
 * fixed layout resource through DataBindingUtil, which returns the binding registered for that
 * layout. That binding must be a TextQuadBinding, or the assignment of the result fails with
 * ClassCastException.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextQuadBinding extends ViewDataBinding {
    public static final int NO_INCLUDE_INDEX = 0;

    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    public final TextView labelFourth;

    public TextQuadBinding(Object component, View root, TextView labelFirst, TextView labelSecond, TextView labelThird, TextView labelFourth) {
        super(component, root, 0);
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
    }

    public static TextQuadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true and parent is non-null, the inflated root is added to
        // parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.landatro.applock.R.layout.dialog_allow_permission, parent, attachToParent);
    }

    public static TextQuadBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and no attaching, the root is created detached, and no layout params
        // are taken from a parent.
        return inflate(inflater, null, false);
    }
}
