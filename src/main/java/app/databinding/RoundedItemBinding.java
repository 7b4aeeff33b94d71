/*
 * Holds typed references to an avatar image and three text views for a rounded item row, set once
 * by a subclass constructor, with no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

abstract public class RoundedItemBinding extends ViewDataBinding {

    public final RoundedImageView avatarImage;

    public final TextView subtitleText;

    public final TextView timeText;

    public final TextView titleText;

    public RoundedItemBinding(Object obj, View view, RoundedImageView roundedImageView,
                                 TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.avatarImage = roundedImageView;
        // By position, the first TextView argument becomes titleText, the second subtitleText and
        // the third timeText.
        this.titleText = textView;
        this.subtitleText = textView2;
        this.timeText = textView3;
    }
}
