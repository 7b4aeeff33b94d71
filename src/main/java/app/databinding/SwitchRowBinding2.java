/*
 * Abstract binding for a row with a ConstraintLayout container, an icon, a toggle switch and two
 * text views, plus a GroupAppsData detail variable. Subclasses implement setDetail() and decide
 * how the detail updates the views. The super constructor is told of no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.model2.GroupAppsData;

public abstract class SwitchRowBinding2 extends ViewDataBinding {
    public static final int NO_INCLUDE_INDEX = 0;

    public final ConstraintLayout container;
    public final ImageView icon;
    public final SwitchMaterial toggle;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Holds the current detail; it starts as null until something assigns it.
     */
    public GroupAppsData detail;

    public SwitchRowBinding2(Object component, View root, ConstraintLayout container, ImageView icon, SwitchMaterial toggle, TextView titleText, TextView subtitleText) {
        super(component, root, 0);
        this.container = container;
        this.icon = icon;
        this.toggle = toggle;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setDetail(GroupAppsData detail);
}
