/*
 * Abstract binding holding a title, two RecyclerViews and a SwitchCompat, with a static inflate
 * that builds the view tree and returns its binding in one call.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding2 extends ViewDataBinding {

    public static final int includeId = 0;

    public final TextView title;

    public final RecyclerView list;

    public final RecyclerView secondList;

    public final SwitchCompat toggle;

    public ListHeaderBinding2(Object component, View holder, TextView title, RecyclerView list, RecyclerView secondList, SwitchCompat toggle) {
        super(component, holder, 0);

        this.title = title;

        this.list = list;

        this.secondList = secondList;

        this.toggle = toggle;
    }

    // The generated inflaters: the layout this binding is made for, through DataBindingUtil.
    public static ListHeaderBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding class registered for the layout, cast to
        // ListHeaderBinding2 through the generic return, which throws if the registered class is
        // unrelated. The tree is attached only when attachToRoot is true and root is non-null.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.landatro.applock.R.layout.fragment_chats, root, attachToRoot);
    }
}
