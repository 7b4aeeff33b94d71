/*
 * Concrete pager binding with the toolbar as a nested binding: it binds nothing itself, but
 * executing, invalidating, checking for pending work and setting the lifecycle owner all pass on
 * to the toolbar binding. Its dirty bits are 1 for a toolbar change and 2 for a full invalidate.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

public final class PagerLayoutBindingImpl extends PagerLayoutBinding {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    public static final SparseIntArray sViewIndexes;

    /**
     * Starts at 0 because the constructor does not invalidate, so until then hasPendingBindings
     * depends on the toolbar alone.
     */
    public long mDirtyFlags;

    public PagerLayoutBindingImpl(Object bindingComponent,
                                  View root,
                                  ToolbarBinding toolbar,
                                  IndicatorView indicator,
                                  TextView titleView,
                                  TextView subtitleView,
                                  TextView countView,
                                  ViewPager2 pager) {
        super(
            bindingComponent,
            root,
            toolbar,
            indicator,
            titleView,
            subtitleView,
            countView,
            pager
        );
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after clearing this binding's flags.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts as pending here.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The toolbar is invalidated as well, so a full rebind covers both bindings.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId,
                           Object obj, int binderIndex) {
        // Only local field 0, the toolbar, is handled; other ids return false.
        if (localFieldId != 0) {
            return false;
        }
        return this.onFieldChange(
            (ToolbarBinding) obj,
            binderIndex
        );
    }

    private boolean onFieldChange(ToolbarBinding toolbar,
                                  int binderIndex) {
        final boolean dirtyBinder;
        // Index 0 sets bit 1 and returns true, which tells ViewDataBinding to request a rebind;
        // any other index leaves the flags unchanged and returns false.
        if (binderIndex == 0) {
            dirtyBinder = true;
            synchronized (this) {
                this.mDirtyFlags |= 0b01;
            }
        } else {
            dirtyBinder = false;
        }
        return dirtyBinder;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the toolbar so both bindings observe against one
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    static {
        final String[] _ignoreItem = {
            "layout_toolbar"
        };
        final int[] _includeIds = {
            1
        };
        final int[] _layoutIds = {
            R.layout.layout_toolbar
        };

        // Table for a seven-slot array: at the root, index 0, the layout_toolbar include takes
        // slot 1, and the ids below take slots 2 to 6.
        sIncludes.setIncludes(0, _ignoreItem, _includeIds, _layoutIds);

        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.id_7f0a038a, 2);
        sViewIndexes.put(R.id.id_7f0a0186, 3);
        sViewIndexes.put(R.id.id_7f0a031f, 4);
        sViewIndexes.put(R.id.id_7f0a032f, 5);
        sViewIndexes.put(R.id.id_7f0a0307, 6);
    }
}
