package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a list header binding: one TextView, no observed fields.
 */
public abstract class ListItemBaseBinding extends ViewDataBinding {
	public final TextView textView;
	public ListItemBaseBinding(Object bindingComponent, View root, TextView textView) {
		super(bindingComponent, root, 0);
		this.textView = textView;
	}
}
