/*
 * Holds a layout's title TextView and offers static inflate() factories that build the binding
 * from the loading_dialog layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class TitleItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public TitleItemBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.titleText = textView;
    }

    public static TitleItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflated root is added to parent; otherwise a given parent
        // only supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.landatro.applock.R.layout.loading_dialog, parent, attachToParent);
    }

    public static TitleItemBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent, the root is created detached and without parent layout parameters.
        return inflate(inflater, null, false);
    }
}
