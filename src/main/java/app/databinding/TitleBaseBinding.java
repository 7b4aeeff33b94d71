package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.u_2;

abstract public class TitleBaseBinding extends u_2 {

    public static final int DEFAULT_VALUE;

    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passes 0 up, as the bindings here without an included layout do. The single view becomes
     * titleText.
     */
    public TitleBaseBinding(Object obj, View view, TextView textView) {
        super(0, view, obj);
        this.titleText = textView;
    }
}
