/*
 * Abstract binding that holds three TextViews, set once by the subclass constructor; it observes
 * no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
	public ThreeTextBinding(final Object _bindingComponent, final View _root,
			final TextView titleText, final TextView subtitleText, final TextView valueText) {
		super(_bindingComponent, _root, 0);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.valueText = valueText;
	}

	public final TextView titleText;

	public final TextView subtitleText;

	public final TextView valueText;
}
