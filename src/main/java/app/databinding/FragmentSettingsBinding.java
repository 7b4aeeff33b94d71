/*
 * Binds a layout that includes layout_toolbar as a nested header binding. The public constructor
 * has mapBindings walk the inflated view into a 17-slot array using the include table and id map
 * from the static block, then passes the typed views to the base class. Its own dirty bits drive
 * no view updates; executing, invalidating, pending checks and the lifecycle owner are all
 * forwarded to the header too.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class FragmentSettingsBinding extends CardListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray sViewIndexes;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1;

    public FragmentSettingsBinding(View view) {
        // Slot 0 is the root, slot 1 the included toolbar, and slots 2 to 16 the ids mapped in
        // sViewIndexes.
        this(view, mapBindings(null, view, 17, sIncludes, sViewIndexes));
    }

    private FragmentSettingsBinding(View view, Object[] bindings) {
        super(null, view,
            ((FrameLayout) bindings[16]),
            ((MaterialCardView) bindings[7]),
            ((ConstraintLayout) bindings[2]),
            ((ToolbarBinding) bindings[1]),
            ((RecyclerView) bindings[15]),
            ((RecyclerView) bindings[12]),
            ((TextView) bindings[5]),
            ((TextView) bindings[4]),
            ((View) bindings[13])
        );
        // Registers the header so its rebinds are tied to this binding; skipped when the header
        // slot came back null.
        ViewDataBinding containedBinding = this.header;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding, after its layout tag was cleared above, so
        // DataBindingUtil can look the binding up from the view.
        setRootTag(view);
        invalidateAll();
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
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, so a toolbar-only change still reports this
        // binding as pending.
        return this.header.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId,
                           Object obj, int binderIndex) {
        // Only local field 0, the header, is handled here; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return this.onFieldChange(
            (ToolbarBinding) obj,
            binderIndex
        );
    }

    private boolean onFieldChange(ToolbarBinding header,
                                  int binderIndex) {
        final boolean dirtyBinder;
        // Index 0 sets bit 1 and returns true, which makes ViewDataBinding request a rebind; for
        // example flags at 0 become 1 and hasPendingBindings turns true.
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
        // The header gets the same lifecycle owner so both bindings observe against one lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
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

        // At view index 0, the root, the include tagged layout_toolbar fills slot 1 and is
        // inflated as R.layout.layout_toolbar.
        sIncludes.setIncludes(0, _ignoreItem, _includeIds, _layoutIds);

        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.id_7f0a00dc, 2);
        sViewIndexes.put(R.id.id_7f0a0332, 3);
        sViewIndexes.put(R.id.id_7f0a0333, 4);
        sViewIndexes.put(R.id.id_7f0a0330, 5);
        sViewIndexes.put(R.id.id_7f0a0331, 6);
        sViewIndexes.put(R.id.id_7f0a00ce, 7);
        sViewIndexes.put(R.id.id_7f0a0199, 8);
        sViewIndexes.put(R.id.id_7f0a02d5, 9);
        sViewIndexes.put(R.id.id_7f0a0355, 10);
        sViewIndexes.put(R.id.id_7f0a026e, 11);
        sViewIndexes.put(R.id.id_7f0a023b, 12);
        sViewIndexes.put(R.id.id_7f0a0389, 13);
        sViewIndexes.put(R.id.id_7f0a0159, 14);
        sViewIndexes.put(R.id.id_7f0a0232, 15);
        sViewIndexes.put(R.id.id_7f0a0056, 16);
    }
}
