/*
 * Abstract row binding that exposes an icon, a label and a nested RecyclerView as final fields,
 * set once by the subclass constructor, and observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ListItemBinding extends ViewDataBinding {
	public ListItemBinding(final Object _bindingComponent, final View _root,
			final AppCompatImageView iconView, final MaterialTextView labelText,
			final RecyclerView itemList) {
		super(_bindingComponent, _root, 0);
		this.iconView = iconView;
		this.labelText = labelText;
		this.itemList = itemList;
	}

	public final AppCompatImageView iconView;

	public final MaterialTextView labelText;

	public final RecyclerView itemList;

	public static final int DEFAULT_INDEX = 0;
}
