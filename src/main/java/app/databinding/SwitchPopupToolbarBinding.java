/*
 * Binds a screen that includes a toolbar layout and a popup layout alongside a SwitchMaterial
 * toggle, and passes them up to SwitchPopupBinding. The constructor maps eight slots, registers
 * both included bindings as children and invalidates all three. executeBindings() clears its own
 * flags and then runs the toolbar's and the popup's bindings. hasPendingBindings() is true if any
 * of the three is dirty. Field changes from slot 0 or 1 set bit 1 or 2, and setLifecycleOwner()
 * passes the owner down to both children.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.switchmaterial.SwitchMaterial;


public final class SwitchPopupToolbarBinding extends SwitchPopupBinding {

    /**
     * Describes the layouts included under the root in slot 0: the toolbar layout fills slot 1 and
     * the popup cover layout fills slot 2. 8 is the total slot count.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * View ids for slots 3-7; together with the root and the two includes, they fill all 8
     * entries.
     */
    public static final SparseIntArray indexByViewId;
    public long dirtyFlags;

    static {
        includedLayouts = new IncludedLayouts(8);
        // The three arrays run in parallel: the layout name, the target slot and the layout
        // resource share an index.
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar", "popup_unlock_pattern_cover"}, new int[]{1, 2}, new int[]{R.layout.layout_toolbar, R.layout.popup_unlock_pattern_cover});
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.id_7f0a0199, 3);
        indexByViewId.put(R.id.id_7f0a02d5, 4);
        indexByViewId.put(R.id.id_7f0a0355, 5);
        indexByViewId.put(R.id.id_7f0a02a5, 6);
        indexByViewId.put(R.id.id_7f0a0304, 7);
    }

    public SwitchPopupToolbarBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, includedLayouts, indexByViewId));
    }

    private SwitchPopupToolbarBinding(View root, Object[] bindings) {
        // Slot 6 becomes the toggle; slots 3, 4, 5 and 7 are found but not kept.
        super(null, root, (ToolbarBinding) bindings[1], (StatsBinding) bindings[2], (SwitchMaterial) bindings[6]);
        this.dirtyFlags = -1L;
        // Registers the included popup as a child of this binding; the null check skips an include
        // that was not created.
        ViewDataBinding includedPopup = this.popup;
        if (includedPopup != null) {
            setContainedBinding(includedPopup);
        }
        ViewDataBinding includedToolbar = this.toolbar;
        if (includedToolbar != null) {
            setContainedBinding(includedToolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The children are rebound after the parent's flags are cleared, toolbar first and then
        // the popup.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.popup);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0. The children keep their own flags, so
        // each is asked directly, toolbar first, outside this binding's lock.
        if (this.toolbar.hasPendingBindings() || this.popup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 1 toolbar changed, 2 popup changed, 4 full rebind. Each included binding gets
            // its own invalidateAll() so all three start dirty.
            this.dirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        this.popup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId 0 is the toolbar and 1 is the popup; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar(fieldId);
            case 1:
                return onChangePopup((StatsBinding) obj, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to both children as well, so the included bindings observe with the
        // same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.popup.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangePopup(StatsBinding popup, int fieldId) {
        // Only fieldId 0 sets a bit; any other id returns false without touching the flags.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Unlike onChangePopup, this method is public. For example, onFieldChange(0, toolbar, 0) sets
     * bit 1, and hasPendingBindings() then returns true until the next executeBindings().
     */
    public boolean onChangeToolbar(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }
}
