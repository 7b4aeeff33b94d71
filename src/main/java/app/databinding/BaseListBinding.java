/*
 * Holds the RecyclerView of the fragment_lock_themes layout for a data binding, and inflates that
 * layout through DataBindingUtil so the result comes back typed as this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding extends ViewDataBinding {

    public static final int sVersion;

    public final RecyclerView recyclerView;

    static {
        sVersion = 0;
    }

    public BaseListBinding(Object obj, View view,
                           RecyclerView recyclerView
    ) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(obj, view, 0);
        this.recyclerView = recyclerView;
    }

    // The generated inflaters: the layout this binding is made for, through DataBindingUtil.
    public static BaseListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.landatro.applock.R.layout.fragment_lock_themes, root, attachToRoot);
    }
}
