/*
 * Base binding holding a RatingBar and a title TextView for a rating row. Subclasses pass both
 * views in, and the super constructor is told of zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RatingBaseBinding extends ViewDataBinding {
    public static final int NO_INCLUDE_INDEX = 0;

    public final RatingBar ratingBar;
    public final TextView titleText;

    public RatingBaseBinding(Object component, View root, RatingBar ratingBar, TextView titleText) {
        super(component, root, 0);
        this.ratingBar = ratingBar;
        this.titleText = titleText;
    }
}
