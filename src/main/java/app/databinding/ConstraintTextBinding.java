/*
 * Holds a ConstraintLayout and two TextViews of the popup_unlock_pattern_cover_dialog layout, and
 * inflates that layout through DataBindingUtil. DataBindingUtil returns the concrete binding,
 * typed here as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {
	public final TextView firstText;
	public final ConstraintLayout rootLayout;
	public final TextView secondText;
	public static final int BINDING_INDEX = 0;
	public ConstraintTextBinding(Object obj, View root, ConstraintLayout cl, TextView imageView, TextView header) {
		super(obj, root, BINDING_INDEX);
		this.rootLayout = cl;
		this.firstText = imageView;
		this.secondText = header;
	}

    /**
     * When attachToParent is true, parent must be non-null so the inflated root can be added to
     * it.
     */
    public static ConstraintTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.landatro.applock.R.layout.popup_unlock_pattern_cover_dialog, parent, attachToParent);
    }

    /**
     * A null parent with false leaves the root detached and without any parent layout params.
     */
    public static ConstraintTextBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
