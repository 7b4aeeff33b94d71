/*
 * Builds a screen binding from an already inflated root. mapBindings() walks the root into six
 * slots using the include table and the id map, and the private constructor takes the toolbar
 * binding and the list from those slots, then calls invalidateAll(). dirtyFlags, locked on this
 * binding, tracks this layout's own pending work. executeBindings(), hasPendingBindings(),
 * invalidateAll() and setLifecycleOwner() also forward to the included toolbar.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerToolbarBinding extends RecyclerBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps every bit set until the constructor's invalidateAll() replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public RecyclerToolbarBinding(View view) {
        // Six slots: slot 0 is the root ConstraintLayout, slot 1 the included toolbar, and slots 2
        // to 5 the views listed in sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 6, includes, sViewsWithIds));
    }

    // Takes the views mapped once from the root so the included toolbar and list can go to the super constructor
    private RecyclerToolbarBinding(View view, Object[] bindings) {
        super(null, view, (ToolbarBinding) bindings[1],
                (RecyclerView) bindings[5]);

        ImageView rightIcon = (ImageView) bindings[2];
        TextView titleTextView = (TextView) bindings[3];
        TextView detailTextView = (TextView) bindings[4];

        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // Makes this binding the container of the toolbar binding; this step is skipped when
            // slot 1 held nothing.
            setContainedBinding(toolbarBinding);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag() then records this binding on
        // the root view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static final IncludedLayouts includes;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        includes = includedLayouts;
        // Declares that the root in slot 0 includes layout_toolbar, whose binding is placed in
        // slot 1.
        includedLayouts.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.id_7f0a0199, 2);
        sViewsWithIds.put(R.id.id_7f0a02d5, 3);
        sViewsWithIds.put(R.id.id_7f0a0355, 4);
        sViewsWithIds.put(R.id.id_7f0a023f, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Flags are cleared before the toolbar runs, so an invalidation that arrives during that
        // run sets them again rather than being lost.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean handled = false;
        if (i != 0) {
            // Only local field 0 is handled; any other index returns false and leaves the flags as
            // they are.
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) obj;
        // For example, onFieldChange(0, toolbar, 4) leaves the flags unchanged and returns false.
        if (i2 == 0) {
            synchronized (this) {
                // Bit 1 sits beside bit 2 from invalidateAll(), so with both set the flags read 3.
                this.dirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the toolbar binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
