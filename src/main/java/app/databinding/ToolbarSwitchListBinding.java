/*
 * Binds a screen with an included toolbar, a switch, a list and a divider. mapBindings fills a
 * 7-slot array, creating the toolbar's own ToolbarBinding at index 1, and the constructor
 * registers it as a contained binding. Each pass clears the parent's flag and then runs the
 * toolbar's bindings. invalidateAll() and setLifecycleOwner() are passed on to the toolbar, and
 * hasPendingBindings() checks both bindings. A toolbar notification covering all of its fields
 * sets bit 1 here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import com.landatro.applock.BR;
import com.landatro.applock.R;

public final class ToolbarSwitchListBinding extends SwitchRowBinding {

    /**
     * Describes the includes for a 7-slot array: on the root (index 0), the layout_toolbar include
     * fills index 1 as a child binding.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(7);
    public static final SparseIntArray viewIdMap;
    /**
     * The starting -1 is replaced by 2 when the constructor calls invalidateAll(); bit 1 marks a
     * toolbar change.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        viewIdMap = new SparseIntArray();
        // These ids fill indexes 2 to 6; the constructor casts each one to the view type its field
        // needs.
        viewIdMap.put(R.id.closeBtn, 2);
        viewIdMap.put(R.id.allowPermissionTitle, 3);
        viewIdMap.put(R.id.checkSwitch, 4);
        viewIdMap.put(R.id.id_7f0a0388, 5);
        viewIdMap.put(R.id.view2, 6);
    }

    public ToolbarSwitchListBinding(View root) {
        // includedLayouts is passed so the toolbar include comes back as a binding object instead
        // of a plain view.
        this(root, ViewDataBinding.mapBindings(null, root, 7, includedLayouts, viewIdMap));
    }

    private ToolbarSwitchListBinding(View root, Object[] os) {
        // Index order differs from field order: toolbar 1, list 6, switch 4, divider 5, as the
        // base constructor's parameters require.
        super(null, root,
                (ToolbarBinding) os[1],
                (RecyclerView) os[6],
                (Switch) os[4],
                (View) os[5]
        );
        MaterialCardView cardView = ((MaterialCardView) os[2]);
        TextView titleView = ((TextView) os[3]);
        ViewDataBinding __binding_0 = toolbarBinding;
        // Only a non-null toolbar is registered as a contained binding.
        if (__binding_0 != null) {
            setContainedBinding(__binding_0);
        }
        ((ConstraintLayout) os[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The toolbar's pending bindings run within this pass, after the parent's flag is cleared.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The parent's flag is read under the lock, and the toolbar is consulted only when the
            // parent has nothing pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return toolbarBinding.hasPendingBindings();


    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full pass; the toolbar is invalidated too, so both rebind together.
            dirtyFlags = 2;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the contained toolbar, matching the one observed slot reserved by
        // SwitchRowBinding; any other field returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar(((ToolbarBinding) object), fieldId);
            }
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding object, int fieldId) {
        switch (fieldId) {
            // Only a notification for all of the child's fields sets bit 1 and returns true, which
            // has the framework schedule a rebind; other field ids are ignored.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar is given the same owner, so its LiveData observers follow the screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

}
