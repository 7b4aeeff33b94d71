/*
 * Holds two TextViews, with imageView as firstText and header as secondText, and zero observed
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
	public final TextView firstText;
	public final TextView secondText;
	public TwoTextBinding(Object obj, View root, TextView imageView, TextView header) {
		super(obj, root, 0);
		this.firstText = imageView;
		this.secondText = header;
	}
}
