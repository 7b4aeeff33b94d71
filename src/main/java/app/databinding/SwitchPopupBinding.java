/*
 * Base binding holding an included toolbar binding, an included StatsBinding popup and a toggle
 * switch. It declares two observable fields, which SwitchPopupToolbarBinding maps to the toolbar
 * (slot 0) and the popup (slot 1).
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchPopupBinding extends ViewDataBinding {
    public static final int NO_INCLUDE_INDEX = 0;

    public final ToolbarBinding toolbar;
    public final StatsBinding popup;
    public final SwitchMaterial toggle;

    public SwitchPopupBinding(Object component, View root, ToolbarBinding toolbar, StatsBinding popup, SwitchMaterial toggle) {
        super(component, root, 2);
        this.toolbar = toolbar;
        this.popup = popup;
        this.toggle = toggle;
    }
}
