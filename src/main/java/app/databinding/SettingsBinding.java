/*
 * Holds typed references to the views of the fragment_notification_preferences layout: a title, an
 * icon, two radio buttons, two switches, a list and a footer text, and inflates that layout
 * through DataBindingUtil. Three getters give the list, footer and icon under the names the
 * screens use.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingsBinding extends ViewDataBinding {

    public static final int sVersion;

    public final TextView footerView;
    public final AppCompatImageView icon;
    public final RadioButton radioOne;
    public final RadioButton radioTwo;
    public final RecyclerView list;
    public final SwitchCompat switchOne;
    public final SwitchCompat switchTwo;
    public final TextView titleView;

    static {
        sVersion = 0;
    }

    public SettingsBinding(Object obj, View view,
                           TextView titleView,
                           AppCompatImageView icon,
                           RadioButton radioOne,
                           RadioButton radioTwo,
                           RecyclerView list,
                           SwitchCompat switchOne,
                           SwitchCompat switchTwo,
                           TextView footerView
    ) {
        // Zero observed local fields; the views are only stored here.
        super(obj, view, 0);
        this.titleView = titleView;
        this.icon = icon;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.list = list;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.footerView = footerView;
    }

    // The generated inflaters: the layout this binding is made for, through DataBindingUtil.
    public static SettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result is cast to SettingsBinding on return, so a layout mapped to another class
        // would throw ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.landatro.applock.R.layout.fragment_notification_preferences, root, attachToRoot);
    }

    // The view names the screens use for the fields above.
    public final RecyclerView getRecApps() {
        // getRecApps, getTvNoApps and getIvPlaceHolder return list, footerView and icon; each
        // getter is another name for a field, not a separate view.
        return list;
    }

    public final TextView getTvNoApps() {
        return footerView;
    }

    public final AppCompatImageView getIvPlaceHolder() {
        return icon;
    }
}
