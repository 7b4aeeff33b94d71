/*
 * Holds the views of a pager screen: the included toolbar binding, a ViewPager2 with its
 * IndicatorView, and three text views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

public abstract class PagerLayoutBinding extends ViewDataBinding {

    public static final int sVersion;

    public final IndicatorView indicator;
    public final ViewPager2 pager;
    public final TextView subtitleView;
    public final ToolbarBinding toolbar;
    public final TextView countView;
    public final TextView titleView;

    static {
        sVersion = 0;
    }

    public PagerLayoutBinding(Object obj, View view,
                              ToolbarBinding toolbar,
                              IndicatorView indicator,
                              TextView titleView,
                              TextView subtitleView,
                              TextView countView,
                              ViewPager2 pager
    ) {
        // One observed local field, which the Impl's onFieldChange handles as the toolbar at field
        // id 0.
        super(obj, view, 1);
        // The toolbar is a binding rather than a view, so its own views are reached through it.
        this.toolbar = toolbar;
        this.indicator = indicator;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.pager = pager;
    }
}
