/*
 * Concrete binding for a recycler screen under an included toolbar. It has no variables of its own
 * and updates no view itself. invalidateAll(), hasPendingBindings(), executeBindings() and
 * setLifecycleOwner() all pass on to the toolbar binding, so the toolbar rebinds whenever this
 * binding does.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarRecyclerBinding extends BaseToolbarBinding {
    /**
     * Seven slots: slot 0 includes layout_toolbar with its binding in slot 1, and slots 2 to 6 are
     * found by id.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_7f0a02ff, 2);
        sViewsWithIds.put(R.id.id_7f0a00f0, 3);
        sViewsWithIds.put(R.id.id_7f0a0363, 4);
        sViewsWithIds.put(R.id.id_7f0a0239, 5);
        sViewsWithIds.put(R.id.id_7f0a0056, 6);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The only real work in a pass is the child toolbar's bindings.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if either it or the toolbar has work left.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Neither bit 2 here nor bit 1 from onFieldChange() is read by executeBindings. Both only mark the
            // binding as pending.
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding arg1 = (ToolbarBinding) obj;
        // Index 0 is a change reported by the toolbar binding. Returning true lets the base class
        // schedule a rebind, which runs the toolbar's bindings.
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner so that its own observers follow this
        // screen's lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    public ToolbarRecyclerBinding(Object bindingComponent, View root, FrameLayout title, ConstraintLayout contentLayout, ToolbarBinding toolbarLayout, RecyclerView recyclerView, TextView text) {
        super(bindingComponent, root, title, contentLayout, toolbarLayout, recyclerView, text);
    }

}
