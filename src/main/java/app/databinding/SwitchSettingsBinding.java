/*
 * Builds the two-switch settings screen binding from an inflated root. mapBindings() fills eleven
 * slots using the toolbar include and the id map, and the private constructor passes the toolbar
 * and both switches to the superclass, then calls invalidateAll(). dirtyFlags, locked on this
 * binding, marks this layout's own pending work. executeBindings(), hasPendingBindings(),
 * invalidateAll() and setLifecycleOwner() also forward to the included toolbar.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class SwitchSettingsBinding extends SwitchToolbarBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so hasPendingBindings() is true from construction. The constructor's final invalidateAll() then sets
     * it to 2.
     */
    public long dirtyFlags = -1L;

    public SwitchSettingsBinding(View view) {
        // Eleven slots: slot 0 is the root ConstraintLayout, slot 1 the toolbar include, and slots
        // 2 to 10 the views named in sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 11, includes, sViewsWithIds));
    }

    // Takes the views mapped once from the root so the included toolbar and switches can go to the super constructor
    private SwitchSettingsBinding(View view, Object[] bindings) {
        // Slot 10 becomes firstSwitch and slot 6 becomes secondSwitch, following the superclass's
        // parameter order.
        super(null, view,
                (ToolbarBinding) bindings[1],
                (SwitchCompat) bindings[10],
                (SwitchCompat) bindings[6]);
        ImageView mainIconStart = (ImageView) bindings[7];
        ImageView mainIconEnd = (ImageView) bindings[3];
        TextView mainTitle = (TextView) bindings[8];
        TextView secondTitle = (TextView) bindings[9];
        TextView secondSubtitle = (TextView) bindings[4];
        TextView mainSubtitle = (TextView) bindings[5];
        TextView footerText = (TextView) bindings[2];

        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // Makes this binding the toolbar's container; this step is skipped when slot 1 is
            // null.
            setContainedBinding(toolbarBinding);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // The mapped root's tag is cleared, then setRootTag() ties this binding to the root view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(11);
        includes = includedLayouts;
        // Declares that the root in slot 0 includes layout_toolbar, with its binding placed in
        // slot 1.
        includedLayouts.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.id_7f0a033e, 2);
        sViewsWithIds.put(R.id.id_7f0a0198, 3);
        sViewsWithIds.put(R.id.id_7f0a0309, 4);
        sViewsWithIds.put(R.id.id_7f0a030a, 5);
        sViewsWithIds.put(R.id.id_7f0a02a7, 6);
        sViewsWithIds.put(R.id.id_7f0a0195, 7);
        sViewsWithIds.put(R.id.id_7f0a02fc, 8);
        sViewsWithIds.put(R.id.id_7f0a02fd, 9);
        sViewsWithIds.put(R.id.id_7f0a02a4, 10);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Own flags are cleared before the toolbar executes, so an invalidation made during that
        // run sets them again instead of being wiped.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Called outside the lock, and only when this binding's own flags are 0.
        return toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks the full refresh and onFieldChange() adds bit 1 for toolbar changes, so both
            // together give 3.
            this.dirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean handled = false;
        if (i != 0) {
            // Any local field index other than 0 is ignored and reported as unhandled.
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) obj;
        // Other field ids, such as 7, leave the flags as they are and return false.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
