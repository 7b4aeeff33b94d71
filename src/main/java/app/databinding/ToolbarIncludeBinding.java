/*
 * Builds a toolbar binding from an inflated root. mapBindings() fills five slots from the include
 * table and the id map, the included title binding in slot 1 goes to the superclass, and the
 * constructor ends with invalidateAll(). dirtyFlags, locked on this binding, tracks its own
 * pending work. executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner()
 * also forward to includedBinding, cast to ToolbarTitleBindingImpl.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ToolbarIncludeBinding extends IncludedBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings() is true from the start. The constructor's invalidateAll() then
     * replaces it with 2.
     */
    public long dirtyFlags = -1L;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        includes = includedLayouts;
        // Declares that the root in slot 0 includes layout_universal_toolbar, whose binding lands
        // in slot 1.
        includedLayouts.setIncludes(0, new String[]{"layout_universal_toolbar"}, new int[]{1}, new int[]{R.layout.layout_universal_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.id_7f0a0182, 2);
        viewIds.put(R.id.id_7f0a031c, 3);
        viewIds.put(R.id.id_7f0a0090, 4);
    }

    public ToolbarIncludeBinding(View view) {
        // Five slots: slot 0 is the root ConstraintLayout, slot 1 the include, and slots 2 to 4
        // the ids in viewIds.
        this(view, ViewDataBinding.mapBindings(null, view, 5, includes, viewIds));
    }

    // Takes the views mapped once from the root so the included binding can go to the super constructor
    private ToolbarIncludeBinding(View view, Object[] bindings) {
        // The cast needs slot 1 to hold a ToolbarTitleBindingImpl or null; any other object throws
        // ClassCastException here.
        super(null, view, (ToolbarTitleBindingImpl) bindings[1]);
        Button genericRightIcon = (Button) bindings[4];
        ImageView rightIcon = (ImageView) bindings[2];
        TextView titleTextView = (TextView) bindings[3];

        ViewDataBinding toolbarBinding = (ToolbarTitleBindingImpl) includedBinding;
        if (toolbarBinding != null) {
            // Makes this binding the container of the included binding; this step is skipped when
            // it is null.
            setContainedBinding(toolbarBinding);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag() then records this binding on the
        // root.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Flags are zeroed before the included binding executes, so an invalidation made during
        // that run is kept.
        executeBindingsOn(((ToolbarTitleBindingImpl) includedBinding));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached outside the lock, and only when this binding's own flags are 0.
        return ((ToolbarTitleBindingImpl) includedBinding).hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full refresh and onFieldChange() adds bit 1, so with both pending the flags read 3.
            this.dirtyFlags = 2L;
        }
        ((ToolbarTitleBindingImpl) includedBinding).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean handled = false;
        if (i != 0) {
            // Only local field 0 is handled.
            return false;
        }
        ToolbarTitleBindingImpl toolbarBinding = (ToolbarTitleBindingImpl) obj;
        // A field id other than 0, for example 3, returns false and leaves the flags unchanged.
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
        // The included binding receives the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        ((ToolbarTitleBindingImpl) includedBinding).setLifecycleOwner(lifecycleOwner);
    }
}
