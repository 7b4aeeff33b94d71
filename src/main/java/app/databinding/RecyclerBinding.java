/*
 * Holds the RecyclerView of the fragment_app_themes layout with zero observed local fields, and
 * inflates that layout via DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
	public final RecyclerView recyclerView;
	public static final int BINDING_INDEX = 0;
	public RecyclerBinding(Object obj, View root, RecyclerView recyclerView) {
		super(obj, root, BINDING_INDEX);
		this.recyclerView = recyclerView;
	}

    // The generated inflaters: the layout this binding is made for, through DataBindingUtil.
    public static RecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true needs a non-null root, and the result is the generated binding cast to
        // this type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.landatro.applock.R.layout.fragment_app_themes, root, attachToRoot);
    }
}
