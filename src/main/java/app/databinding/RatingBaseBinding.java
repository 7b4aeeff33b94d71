package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.u_2;

/**
 * Base for a rating row holding a RatingBar and its title; subclasses supply both views.
 */
public abstract class RatingBaseBinding extends u_2 {
    public static final int NO_INCLUDE_INDEX = 0;

    public final RatingBar ratingBar;
    public final TextView titleText;

    public RatingBaseBinding(Object component, View root, RatingBar ratingBar, TextView titleText) {
        super(0, root, component);
        this.ratingBar = ratingBar;
        this.titleText = titleText;
    }
}
