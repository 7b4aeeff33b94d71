/*
 * Holds one ShapeableImageView and passes zero observed local fields to ViewDataBinding;
 * ShapeImageBindingImpl supplies the binding methods.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding extends ViewDataBinding {
	public final ShapeableImageView imageView;
	public ShapeImageBinding(Object obj, View root, ShapeableImageView imageView) {
		super(obj, root, 0);
		this.imageView = imageView;
	}
}
