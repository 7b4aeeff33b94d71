/*
 * Abstract binding for a card layout: a frame root, the card and its content area, two
 * RecyclerViews, title and subtitle text, a divider, and a nested ToolbarBinding for the header.
 * Each reference is final and set once, in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardListBinding extends ViewDataBinding {

    public static final int includeId = 0;

    public final FrameLayout root;

    public final MaterialCardView card;

    public final ConstraintLayout content;

    public final ToolbarBinding header;

    public final RecyclerView list;

    public final RecyclerView gridList;

    public final TextView title;

    public final TextView subtitle;

    public final View divider;

    public CardListBinding(Object component, View holder, FrameLayout root, MaterialCardView card, ConstraintLayout content,
                           ToolbarBinding header, RecyclerView list, RecyclerView gridList, TextView title, TextView subtitle, View divider) {
        // Reserves one observable local field in the base class, where the other row and list
        // bindings pass 0; header is the only nested binding held here.
        super(component, holder, 1);

        this.root = root;

        this.card = card;

        this.content = content;

        this.header = header;

        this.list = list;

        this.gridList = gridList;

        this.title = title;

        this.subtitle = subtitle;

        this.divider = divider;
    }

}
