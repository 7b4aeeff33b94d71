package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.u_2;
import androidx.recyclerview.widget.RecyclerView;

abstract public class ListBaseBinding extends u_2 {

    public final RecyclerView list;

    public final View divider;

    public final ConstraintLayout rootLayout;

    /**
     * Positions, not names, decide the fields: the ConstraintLayout becomes rootLayout, the
     * RecyclerView list, and the last View divider.
     */
    public ListBaseBinding(Object i, View constraintLayout, ConstraintLayout list, RecyclerView divider, View view) {
        super(0, constraintLayout, i);
        this.rootLayout = list;
        this.list = divider;
        this.divider = view;
    }
}
