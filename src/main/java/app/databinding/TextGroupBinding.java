/*
 * Base binding that only holds four text views (title, subtitle, count and detail), assigned once
 * in the constructor and observing no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextGroupBinding extends ViewDataBinding {

    public static final int sVersion;

    public final TextView detailView;
    public final TextView countView;
    public final TextView subtitleView;
    public final TextView titleView;

    static {
        sVersion = 0;
    }

    public TextGroupBinding(Object obj, View view,
                            TextView titleView,
                            TextView subtitleView,
                            TextView countView,
                            TextView detailView
    ) {
        // Zero observed local fields, so no observable field drives these views.
        super(obj, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.detailView = detailView;
    }
}
