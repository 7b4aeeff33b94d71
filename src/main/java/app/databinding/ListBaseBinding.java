/*
 * Holds a list screen's root ConstraintLayout, a RecyclerView and a plain View, set once at
 * construction, with no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class ListBaseBinding extends ViewDataBinding {

    public final RecyclerView list;

    public final View divider;

    public final ConstraintLayout rootLayout;

    public ListBaseBinding(Object i, View constraintLayout, ConstraintLayout list, RecyclerView divider, View view) {
        super(i, constraintLayout, 0);
        // The ConstraintLayout argument fills rootLayout, the RecyclerView argument fills list,
        // and the trailing View fills divider.
        this.rootLayout = list;
        this.list = divider;
        this.divider = view;
    }
}
