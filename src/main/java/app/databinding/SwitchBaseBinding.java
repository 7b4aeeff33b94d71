/*
 * Holds a settings row's two icons, two text views and toggle. It also keeps a settings data
 * object and an action handler, which subclasses set through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import handlers.ItemActionHandler;
import app.model2.SettingsData;

abstract public class SwitchBaseBinding extends ViewDataBinding {

    /**
     * Not final, and null until something assigns it.
     */
    public SettingsData viewState;

    public ItemActionHandler viewModel;

    public final ImageView iconEnd;

    public final ImageView iconStart;

    public final TextView subtitleText;

    public final TextView titleText;

    public final SwitchCompat toggle;

    public SwitchBaseBinding(Object obj, View view, ImageView imageView, ImageView imageView2,
                                SwitchCompat switchCompat, TextView textView, TextView textView2) {
        // Zero observed local fields.
        super(obj, view, 0);
        // imageView fills iconEnd and imageView2 fills iconStart, so the end icon comes first in
        // the argument list.
        this.iconEnd = imageView;
        this.iconStart = imageView2;
        this.toggle = switchCompat;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public abstract void setViewModel(ItemActionHandler viewModel);

    public abstract void setViewState(SettingsData viewState);
}
