/*
 * Base binding that keeps four views of a list screen: a divider view, a ConstraintLayout
 * container, the RecyclerView and a footer view. Subclasses pass them in that order, and the zero
 * given to the super constructor registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {
    public final View divider;
    public final ConstraintLayout container;
    public final RecyclerView list;
    public final View footer;

    public ListContainerBinding(Object component, View root, View divider, ConstraintLayout container, RecyclerView list, View footer) {
        super(component, root, 0);
        this.divider = divider;
        this.container = container;
        this.list = list;
        this.footer = footer;
    }
}
