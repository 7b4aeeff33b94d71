/*
 * Base binding for a row that holds a frame and two text views. Subclasses pass in views already
 * found, and the zero given to the super constructor registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {
    public static final int NO_INCLUDE_INDEX = 0;

    public final FrameLayout frame;
    public final TextView titleText;
    public final TextView subtitleText;

    public FrameTextBinding(Object component, View root, FrameLayout frame, TextView titleText, TextView subtitleText) {
        super(component, root, 0);
        this.frame = frame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
