package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class RecyclerBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ToolbarBinding toolbar;

    public final RecyclerView list;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerBaseBinding(Object obj, View view, ToolbarBinding toolbar, RecyclerView list) {
        // Passes 1 for the one included toolbar. The subclass's onFieldChange() acts only on index 0.
        super(obj, view, 1);
        this.toolbar = toolbar;
        this.list = list;
    }
}
