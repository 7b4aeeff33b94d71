/*
 * Holds a ConstraintLayout and three TextViews, assigned by position: cl to rootLayout, imageView
 * to firstText, header to secondText and sb to thirdText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {
	public final TextView firstText;
	public final ConstraintLayout rootLayout;
	public final TextView secondText;
	public final TextView thirdText;
	public StatsBinding(Object obj, View root, ConstraintLayout cl, TextView imageView, TextView header, TextView sb) {
		super(obj, root, 0);
		this.rootLayout = cl;
		this.firstText = imageView;
		this.secondText = header;
		this.thirdText = sb;
	}
}
