/*
 * Abstract binding for a screen built from an included toolbar binding, a FrameLayout, a
 * ConstraintLayout, a RecyclerView and a TextView. ToolbarRecyclerBinding extends it and forwards
 * invalidation, pending checks and the lifecycle owner to the toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseToolbarBinding extends ViewDataBinding {
    public static final int sViewsCount = 0;
    public final FrameLayout container;
    public final ConstraintLayout constraintLayout;
    public final ToolbarBinding toolbar;
    public final RecyclerView recyclerView;
    public final TextView textView;

    public BaseToolbarBinding(Object bindingComponent, View root, FrameLayout title, ConstraintLayout contentLayout, ToolbarBinding toolbarLayout, RecyclerView recyclerView, TextView text) {
        // Reserves one local field slot, which ToolbarRecyclerBinding uses as field 0 for change
        // events from the included toolbar.
        super(bindingComponent, root, 1);
        this.container = title;
        this.constraintLayout = contentLayout;
        this.toolbar = toolbarLayout;
        this.recyclerView = recyclerView;
        this.textView = text;
    }
}
