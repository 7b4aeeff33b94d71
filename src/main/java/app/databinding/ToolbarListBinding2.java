/*
 * Binds a list screen that includes a toolbar layout along with a RecyclerView and a
 * SwitchMaterial, and passes them up to SwitchListBinding. The constructor maps eight slots, with
 * the included toolbar in slot 1, registers the toolbar as a child and invalidates both.
 * executeBindings() clears this binding's flags and then rebinds the toolbar, and
 * hasPendingBindings() also asks the toolbar. A change reported from field slot 0 sets bit 1, and
 * setLifecycleOwner() passes the owner on to the toolbar.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;


public final class ToolbarListBinding2 extends SwitchListBinding {

    /**
     * The root in slot 0 includes the toolbar layout into slot 1; 8 is the total slot count.
     */
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray indexByViewId;
    public long dirtyFlags;

    static {
        includedLayouts = new IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        // View ids for slots 2-7, which complete the 8 entries together with the root and the
        // toolbar include.
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.id_7f0a0199, 2);
        indexByViewId.put(R.id.id_7f0a02d5, 3);
        indexByViewId.put(R.id.id_7f0a0355, 4);
        indexByViewId.put(R.id.id_7f0a02a5, 5);
        indexByViewId.put(R.id.id_7f0a006b, 6);
        indexByViewId.put(R.id.id_7f0a023f, 7);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0; pending work in the toolbar alone
        // still counts as pending.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is a full rebind and bit 1 comes from onChangeToolbar; the toolbar gets its
            // own invalidateAll() so both start dirty.
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only field slot 0, the toolbar, is observed; the && skips onChangeToolbar for any other
        // slot.
        return localFieldId == 0 && onChangeToolbar((ToolbarBinding) obj, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only fieldId 0 sets bit 1. For example, onFieldChange(0, toolbar, 3) returns false and
     * leaves the flags unchanged.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    public ToolbarListBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, includedLayouts, indexByViewId));
    }

    private ToolbarListBinding2(View root, Object[] bindings) {
        // Slot 7 becomes recyclerView and slot 5 becomes the enable switch; slots 2, 3, 4 and 6
        // are found but not kept.
        super(null, root, (ToolbarBinding) bindings[1], (RecyclerView) bindings[7], (SwitchMaterial) bindings[5]);
        this.dirtyFlags = -1L;
        // Registers the toolbar as a child binding; the null check skips this when the include was
        // not created.
        ViewDataBinding includedToolbar = this.toolbar;
        if (includedToolbar != null) {
            setContainedBinding(includedToolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll() calls the toolbar's invalidateAll(), so it runs here only after super()
        // has stored the toolbar.
        invalidateAll();
    }
}
