package app.databinding;

import android.view.View;

import androidx.databinding.u_2;
import androidx.recyclerview.widget.RecyclerView;

abstract public class RecyclerBaseBinding extends u_2 {

    public static final int DEFAULT_VALUE;

    public final ToolbarBinding toolbar;

    public final RecyclerView list;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerBaseBinding(Object obj, View view, ToolbarBinding toolbar, RecyclerView list) {
        // Passes 1 for the one included toolbar. The subclass's l() acts only on index 0.
        super(1, view, obj);
        this.toolbar = toolbar;
        this.list = list;
    }
}
