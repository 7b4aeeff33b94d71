/*
 * Abstract binding for a layout with a circular progress indicator and four text views, stored in
 * final fields by the constructor. The static inflate methods pass inflation to DataBindingUtil
 * with a fixed layout resource. The one-argument form inflates with no parent and without
 * attaching.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressBinding extends ViewDataBinding {
	public ProgressBinding(final Object _bindingComponent, final View _root,
			final CircularProgressIndicator progressIndicator, final TextView titleText,
			final TextView subtitleText, final TextView valueText, final TextView captionText) {
		super(_bindingComponent, _root, 0);
		this.progressIndicator = progressIndicator;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.valueText = valueText;
		this.captionText = captionText;
	}

	public final CircularProgressIndicator progressIndicator;

	public final TextView titleText;

	public final TextView subtitleText;

	public final TextView valueText;

	public final TextView captionText;

	public static final int DEFAULT_INDEX = 0;

    public static ProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the concrete binding for the layout, and the result is returned as
        // this type without a checked cast, so the layout must produce a ProgressBinding subclass.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.landatro.applock.R.layout.bottom_sheet_alert_timer, parent, attachToParent);
    }

    public static ProgressBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false, no parent layout params are applied, and
        // the caller must add the returned root view itself.
        return inflate(inflater, null, false);
    }
}
