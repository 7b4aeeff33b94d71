/*
 * Holds the RecyclerView and title view of the schedule_fragment layout, plus a fragment reference
 * the screen can store, and inflates that layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.landatro.applock.R;

public abstract class ListSectionBinding extends ViewDataBinding {

    public static final int sVersion;

    public final RecyclerView recyclerView;
    public final MaterialTextView titleView;

    static {
        sVersion = 0;
    }

    /**
     * Here the view comes first and the binding component last; ViewDataBinding still receives
     * them in its usual order.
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

    /**
     * The fragment showing the section; the layout binds nothing from it.
     */
    public Object fragment;

    public void setFragment(Object fragment) {
        // Only stores the reference: no dirty flag is set and no rebind is requested.
        this.fragment = fragment;
    }

    /** Inflates schedule_fragment, the layout this binding holds. */
    public static ListSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to ListSectionBinding on return, so a layout bound to another class
        // fails here with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.schedule_fragment, root, attachToRoot);
    }
}
