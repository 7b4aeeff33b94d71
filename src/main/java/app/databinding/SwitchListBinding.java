/*
 * Base binding for a screen with an included toolbar binding, a RecyclerView and an enable switch.
 * The super constructor is told of one observable field, slot 0, which ToolbarListBinding2 uses
 * for changes reported by the included toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchListBinding extends ViewDataBinding {
    public static final int NO_INCLUDE_INDEX = 0;

    public final ToolbarBinding toolbar;
    public final RecyclerView recyclerView;
    public final SwitchMaterial enableSwitch;

    public SwitchListBinding(Object component, View root, ToolbarBinding toolbar, RecyclerView recyclerView, SwitchMaterial enableSwitch) {
        super(component, root, 1);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.enableSwitch = enableSwitch;
    }
}
