package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.u_2;

abstract public class CardBaseBinding extends u_2 {

    public final CardView card;

    public final TextView titleText;

    public final ConstraintLayout rootLayout;

    /**
     * Argument order is root layout, card, title text, which differs from the field order above.
     */
    public CardBaseBinding(Object obj, View view,
                              ConstraintLayout constraintLayout,
                              CardView cardView, TextView textView) {
        super(0, view, obj);
        this.rootLayout = constraintLayout;
        this.card = cardView;
        this.titleText = textView;
    }
}
