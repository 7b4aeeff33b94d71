/*
 * Holds typed references to four rounded images and two captions, and offers a static factory that
 * builds the binding through DataBindingUtil. All view fields are final and set once by a subclass
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

abstract public class RoundedGridBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final RoundedImageView imageFour;

    public final RoundedImageView imageOne;

    public final RoundedImageView imageThree;

    public final RoundedImageView imageTwo;

    public final TextView captionOne;

    public final TextView captionTwo;

    static {
        DEFAULT_VALUE = 0;
    }

    public RoundedGridBinding(Object obj, View view, RoundedImageView roundedImageView,
                                 RoundedImageView roundedImageView2, RoundedImageView roundedImageView3,
                                 RoundedImageView roundedImageView4, TextView textView,
                                 TextView textView2) {
        // No observed local fields.
        super(obj, view, 0);
        // The image arguments fill imageOne to imageFour in order, and the two TextViews fill
        // captionOne, then captionTwo.
        this.imageOne = roundedImageView;
        this.imageTwo = roundedImageView2;
        this.imageThree = roundedImageView3;
        this.imageFour = roundedImageView4;
        this.captionOne = textView;
        this.captionTwo = textView2;
    }

    /** Inflates popup_default_app_locks, the layout this binding holds. */
    public static RoundedGridBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The binding type is inferred from the return type. With attachToParent true, the
        // inflated root is added to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.landatro.applock.R.layout.popup_default_app_locks, parent, attachToParent);
    }
}
