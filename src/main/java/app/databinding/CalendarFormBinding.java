/*
 * Holds typed references to the views of the fragment_notification_messages layout, including a
 * SingleRowCalendar, a text input and a list, and inflates that layout through DataBindingUtil. A
 * second set of getters exposes some of the same fields under the names the screens use, so one
 * view can be reached by two names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar;

public abstract class CalendarFormBinding extends ViewDataBinding {

    public static final int sVersion;

    public final Group group;
    public final TextView hintView;
    public final SingleRowCalendar calendar;
    public final View divider;
    public final TextInputEditText inputField;
    public final RecyclerView list;
    public final TextView subtitleView;
    public final ImageView icon;
    public final View footer;
    public final TextInputLayout inputLayout;
    public final TextView titleView;

    static {
        sVersion = 0;
    }

    /**
     * Parameters come in a different order from the field declarations; callers must pass views in
     * this order, which is the order the Impl subclass forwards them.
     */
    public CalendarFormBinding(Object obj, View view,
                               View divider,
                               TextInputEditText inputField,
                               Group group,
                               ImageView icon,
                               RecyclerView list,
                               TextInputLayout inputLayout,
                               TextView titleView,
                               TextView subtitleView,
                               TextView hintView,
                               View footer,
                               SingleRowCalendar calendar
    ) {
        // Zero observed local fields, so no observable change reaches these views through the
        // binding.
        super(obj, view, 0);
        this.divider = divider;
        this.inputField = inputField;
        this.group = group;
        this.icon = icon;
        this.list = list;
        this.inputLayout = inputLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.footer = footer;
        this.calendar = calendar;
    }

    // The generated inflaters: the layout this binding is made for, through DataBindingUtil.
    public static CalendarFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result is cast to CalendarFormBinding on return, so a layout mapped to another
        // binding class would throw ClassCastException here.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.landatro.applock.R.layout.fragment_notification_messages, root, attachToRoot);
    }

    // The view names the screens use for the fields above.
    public final TextView getTvApps() {
        // Returns subtitleView, while getTvSearch below returns titleView, so the getter names
        // don't follow the field names.
        return subtitleView;
    }

    public final TextView getTvSearch() {
        return titleView;
    }

    public final TextView getTvAppName() {
        // getTvAppName returns hintView, and the two getters below return inputField and
        // inputLayout.
        return hintView;
    }

    public final TextInputEditText getEtSearch() {
        return inputField;
    }

    public final TextInputLayout getTilSearch() {
        return inputLayout;
    }

    public final Group getGroupSelectApp() {
        return group;
    }

    public final ImageView getIvAppIcon() {
        return icon;
    }

    public final View getViewSelectApp() {
        // getViewSelectApp returns divider and getViewSelector returns footer; check this mapping
        // before renaming either field.
        return divider;
    }

    public final View getViewSelector() {
        return footer;
    }
}
