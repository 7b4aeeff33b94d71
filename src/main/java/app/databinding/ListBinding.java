/*
 * Holds a RecyclerView and a MaterialTextView. The binding component comes last in this
 * constructor, though it goes first to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ListBinding extends ViewDataBinding {
	public final RecyclerView recyclerView;
	public final MaterialTextView titleView;
	public static final int BINDING_INDEX = 0;
	public ListBinding(View root, RecyclerView recyclerView, MaterialTextView imageView, Object obj) {
		super(obj, root, BINDING_INDEX);
		this.recyclerView = recyclerView;
		this.titleView = imageView;
	}
}
