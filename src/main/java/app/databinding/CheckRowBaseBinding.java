/*
 * Holds typed references to a row's two check boxes, their two labels and an action button, all
 * final and set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

abstract public class CheckRowBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final CheckBox checkOne;

    public final CheckBox checkTwo;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final AppCompatButton actionButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public CheckRowBaseBinding(Object obj, View view, AppCompatButton actionButton,
                                  CheckBox checkOne, TextView labelOne,
                                  CheckBox checkTwo, TextView labelTwo) {
        // Zero local fields, so this layout observes nothing.
        super(obj, view, 0);
        // Fields are filled in parameter order: the button, then the first box and its label, then
        // the second box and its label.
        this.actionButton = actionButton;
        this.checkOne = checkOne;
        this.labelOne = labelOne;
        this.checkTwo = checkTwo;
        this.labelTwo = labelTwo;
    }
}
