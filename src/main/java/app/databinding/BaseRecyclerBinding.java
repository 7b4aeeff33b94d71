/*
 * Abstract binding for a layout with a floating action button, a LinearLayout and two
 * RecyclerViews, kept as final fields that the constructor assigns once. FabRecyclerBinding is the
 * concrete form, and it adds no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The 0 passed up means no observed fields, matching FabRecyclerBinding, whose onFieldChange() always returns
 * false.
 */
public abstract class BaseRecyclerBinding extends ViewDataBinding {
    public static final int sViewsCount = 0;
    public final FloatingActionButton fab;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerView2;

    /**
     * The views arrive already looked up and cast. Unlike the root-view constructors of the item
     * bindings, this one clears no tags and sets no dirty bits.
     */
    public BaseRecyclerBinding(Object bindingComponent, View root, FloatingActionButton fab, LinearLayout layout, RecyclerView recyclerView, RecyclerView recyclerView2) {
        super(bindingComponent, root, 0);
        this.fab = fab;
        this.linearLayout = layout;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
    }

}
