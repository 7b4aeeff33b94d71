/*
 * Holds a RoundedImageView and four TextViews, and passes zero observed local fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProfileCardBinding extends ViewDataBinding {
	public final RoundedImageView avatarImage;
	public final TextView bodyText;
	public final TextView footerText;
	public final TextView subtitleText;
	public final TextView titleText;
	public static final int BINDING_INDEX = 0;
	/**
	 * Order decides the fields: imageView becomes avatarImage, imageView2 becomes titleText and sb
	 * becomes subtitleText, followed by bodyText and footerText.
	 */
	public ProfileCardBinding(Object obj, View root, RoundedImageView imageView, TextView imageView2, TextView sb, TextView textView, TextView textView2) {
		super(obj, root, BINDING_INDEX);
		this.avatarImage = imageView;
		this.titleText = imageView2;
		this.subtitleText = sb;
		this.bodyText = textView;
		this.footerText = textView2;
	}
}
