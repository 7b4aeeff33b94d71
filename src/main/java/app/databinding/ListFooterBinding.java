/*
 * Abstract binding that keeps a LinearLayout root, one RecyclerView, title, subtitle and footnote
 * text, and a divider, all fixed at construction for subclasses that add the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFooterBinding extends ViewDataBinding {

    public static final int includeId = 0;

    public final LinearLayout root;

    public final RecyclerView list;

    public final TextView title;

    public final TextView subtitle;

    public final TextView footnote;

    public final View divider;

    public ListFooterBinding(Object component, View holder, LinearLayout root, RecyclerView list, TextView title, TextView subtitle,
                             TextView footnote, View divider) {
        // Zero observable local fields: nothing in this layout is watched for changes.
        super(component, holder, 0);

        this.root = root;

        this.list = list;

        this.title = title;

        this.subtitle = subtitle;

        this.footnote = footnote;

        this.divider = divider;
    }

}
