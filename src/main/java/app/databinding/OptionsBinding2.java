/*
 * Abstract options binding with two MaterialTextView labels and three RadioButtons, each stored in
 * a final field by the constructor; it observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class OptionsBinding2 extends ViewDataBinding {
	public OptionsBinding2(final Object _bindingComponent, final View _root,
			final MaterialTextView firstLabel, final MaterialTextView secondLabel,
			final RadioButton firstOption, final RadioButton secondOption,
			final RadioButton thirdOption) {
		super(_bindingComponent, _root, 0);
		this.firstLabel = firstLabel;
		this.secondLabel = secondLabel;
		this.firstOption = firstOption;
		this.secondOption = secondOption;
		this.thirdOption = thirdOption;
	}

	public final MaterialTextView firstLabel;

	public final MaterialTextView secondLabel;

	public final RadioButton firstOption;

	public final RadioButton secondOption;

	public final RadioButton thirdOption;

	/**
	 * Constant zero exposed as a public static.
	 */
	public static final int DEFAULT_INDEX = 0;
}
