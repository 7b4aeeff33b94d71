package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.u_2;

abstract public class SwitchToolbarBinding extends u_2 {

    public static final int DEFAULT_VALUE;

    public final ToolbarBinding toolbar;

    public final SwitchCompat firstSwitch;

    public final SwitchCompat secondSwitch;

    static {
        DEFAULT_VALUE = 0;
    }

    public SwitchToolbarBinding(Object obj, View view, ToolbarBinding toolbarBinding,
                               SwitchCompat firstSwitch, SwitchCompat secondSwitch) {
        // Passes 1 where bindings without an include pass 0. The subclass's l() acts only on index
        // 0, the toolbar.
        super(1, view, obj);
        this.toolbar = toolbarBinding;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
    }
}
