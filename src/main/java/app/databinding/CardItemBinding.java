/*
 * Abstract binding for a card layout that stores a root ConstraintLayout, a card container, a
 * rounded cover image and a caption text view in final fields, so callers reach each view without
 * lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CardItemBinding extends ViewDataBinding {
	public CardItemBinding(final Object _bindingComponent, final View _root,
			final ConstraintLayout rootLayout, final MaterialCardView cardView,
			final RoundedImageView coverImage, final TextView captionText) {
		// Zero tells the base binding that this layout observes no local fields.
		super(_bindingComponent, _root, 0);
		this.rootLayout = rootLayout;
		this.cardView = cardView;
		this.coverImage = coverImage;
		this.captionText = captionText;
	}

	public final ConstraintLayout rootLayout;

	public final MaterialCardView cardView;

	public final RoundedImageView coverImage;

	public final TextView captionText;
}
