/*
 * Holds the single ImageView of a bound layout and passes zero observed local fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarBinding extends ViewDataBinding {
	public final ImageView imageView;
	public AvatarBinding(Object obj, View root, ImageView imageView) {
		super(obj, root, 0);
		this.imageView = imageView;
	}
}
