/*
 * Holds typed references to a detail row's two icons and five text views, filled once from a
 * subclass constructor. The base itself observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class DetailBaseBinding extends ViewDataBinding {

    public final ImageView iconStart;

    public final TextView titleText;

    public final ImageView iconEnd;

    public final TextView subtitleText;

    public final TextView valueText;

    public final TextView detailText;

    public final TextView footerText;

    public DetailBaseBinding(Object obj, View view, TextView textView, ImageView imageView,
                                ImageView imageView2, TextView textView2,
                                TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, 0);
        // Parameters map by position: the first TextView is the title, then come the start and end
        // icons, then subtitle, detail, value and footer, in that order.
        this.titleText = textView;
        this.iconStart = imageView;
        this.iconEnd = imageView2;
        this.subtitleText = textView2;
        this.detailText = textView3;
        this.valueText = textView4;
        this.footerText = textView5;
    }
}
