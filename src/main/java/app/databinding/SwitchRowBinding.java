/*
 * Holds the views of a list screen with an included toolbar binding, a switch and a divider, for a
 * subclass to drive.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SwitchRowBinding extends ViewDataBinding {

    public static final int toolbarLayoutId = 0;

    public final ToolbarBinding toolbarBinding;
    public final RecyclerView recyclerView;
    public final Switch enabledSwitch;
    public final View divider;

    public SwitchRowBinding(Object _bindingComponent, View _root, ToolbarBinding toolbarBinding, RecyclerView recyclerView, Switch enabledSwitch, View divider) {
        // 1 reserves one local observed field. ToolbarSwitchListBinding uses slot 0 for the
        // included toolbar binding and handles it in onFieldChange().
        super(_bindingComponent, _root, 1);
        this.toolbarBinding = toolbarBinding;
        this.recyclerView = recyclerView;
        this.enabledSwitch = enabledSwitch;
        this.divider = divider;
    }

}
