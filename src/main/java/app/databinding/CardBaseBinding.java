/*
 * Holds typed references to a card layout's root ConstraintLayout, its CardView and a title
 * TextView, all final and handed in once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

abstract public class CardBaseBinding extends ViewDataBinding {

    public final CardView card;

    public final TextView titleText;

    public final ConstraintLayout rootLayout;

    public CardBaseBinding(Object obj, View view,
                              ConstraintLayout constraintLayout,
                              CardView cardView, TextView textView) {
        // Passes 0 as the local field count, so this layout observes no fields.
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.card = cardView;
        this.titleText = textView;
    }
}
