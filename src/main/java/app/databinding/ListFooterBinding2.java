/*
 * Stores a list view and two text views of a list layout as final fields, and leaves the binding
 * behaviour to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ListFooterBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final MaterialTextView countView;
    public final MaterialTextView emptyView;

    public ListFooterBinding2(
            Object _bindingComponent,
            View _root,
            RecyclerView recyclerView,
            MaterialTextView countView,
            MaterialTextView emptyView
    ) {
        // 0 local observed fields are declared, so no LiveData or observable can be registered
        // through this base.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.countView = countView;
        this.emptyView = emptyView;
    }

}
