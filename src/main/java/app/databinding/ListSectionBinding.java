package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a section title and its list.
 */
public abstract class ListSectionBinding extends ViewDataBinding {

    public static final int sVersion;

    public final RecyclerView recyclerView;
    public final MaterialTextView titleView;

    static {
        sVersion = 0;
    }

    /**
     * Views are positional. The order here differs from the field order, so callers must follow
     * this signature.
     */
    public ListSectionBinding(View view,
                              RecyclerView recyclerView,
                              MaterialTextView titleView,
                              Object obj
    ) {
        super(obj, view, 0);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }
}
