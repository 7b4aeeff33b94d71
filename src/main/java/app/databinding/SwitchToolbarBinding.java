/*
 * Holds typed references to an included toolbar binding and two SwitchCompat toggles, assigned
 * once from a subclass constructor together with a count of one local field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

abstract public class SwitchToolbarBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ToolbarBinding toolbar;

    public final SwitchCompat firstSwitch;

    public final SwitchCompat secondSwitch;

    static {
        DEFAULT_VALUE = 0;
    }

    public SwitchToolbarBinding(Object obj, View view, ToolbarBinding toolbarBinding,
                               SwitchCompat firstSwitch, SwitchCompat secondSwitch) {
        // Passes 1 where bindings without an include pass 0. The subclass's onFieldChange() acts only on index
        // 0, the toolbar.
        super(obj, view, 1);
        this.toolbar = toolbarBinding;
        // firstSwitch and secondSwitch take the switches in argument order; the caller decides
        // which view lands in each.
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
    }
}
