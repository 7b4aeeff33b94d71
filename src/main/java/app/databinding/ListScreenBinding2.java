/*
 * Abstract screen binding holding an included ToolbarBinding and a RecyclerView. It reserves one
 * observable local field, which ListScreenBindingImpl uses to receive change notices from the
 * toolbar binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding2 extends ViewDataBinding {
	public ListScreenBinding2(final Object _bindingComponent, final View _root,
			final ToolbarBinding toolbarBinding, final RecyclerView recyclerView) {
		super(_bindingComponent, _root, 1);
		this.toolbarBinding = toolbarBinding;
		this.recyclerView = recyclerView;
	}

	public final ToolbarBinding toolbarBinding;

	public final RecyclerView recyclerView;

	public static final int DEFAULT_INDEX = 0;
}
