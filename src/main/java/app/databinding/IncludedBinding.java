/*
 * Abstract binding that holds one included element as a plain Object. With the
 * ToolbarTitleBindingImpl constructor it reserves one observable local field; with the View
 * constructor it reserves none.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedBinding extends ViewDataBinding {
	public IncludedBinding(final Object _bindingComponent, final View _root,
			final ToolbarTitleBindingImpl includedBinding) {
		super(_bindingComponent, _root, 1);
		this.includedBinding = includedBinding;
	}

	public IncludedBinding(final Object _bindingComponent, final View _root,
			final View includedBinding) {
		super(_bindingComponent, _root, 0);
		this.includedBinding = includedBinding;
	}

	public final Object includedBinding;
}
