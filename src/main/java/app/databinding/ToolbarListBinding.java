/*
 * Binds a screen that embeds a toolbar layout through an include. mapBindings creates the child
 * ToolbarBinding in index 1, and the constructor registers it as a contained binding of this one.
 * Each pass clears the parent's flag and then runs the child's bindings. invalidateAll() and
 * setLifecycleOwner() are passed on to the child, and hasPendingBindings() checks both bindings. A
 * child notification for all of its fields sets bit 1 here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.landatro.applock.BR;
import com.landatro.applock.R;

public final class ToolbarListBinding extends HomeBinding {

    /**
     * Describes the includes for a 5-slot array: on the root (index 0), the layout_toolbar include
     * fills index 1 as a child binding instead of a plain view.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(5);
    public static final SparseIntArray viewIdMap;
    /**
     * The starting -1 is replaced by 2 when the constructor calls invalidateAll(); bit 1 marks a
     * toolbar change.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        viewIdMap = new SparseIntArray();
        // These ids fill indexes 2 to 4, which the constructor casts to the view types the base
        // expects.
        viewIdMap.put(R.id.fragmentContainerView, 2);
        viewIdMap.put(R.id.nav_host_fragment_activity_main, 3);
        viewIdMap.put(R.id.fabAddManual, 4);
    }

    public ToolbarListBinding(View root) {
        // includedLayouts is passed so mapBindings inflates the toolbar include as its own binding
        // object.
        this(root, ViewDataBinding.mapBindings(null, root, 5, includedLayouts, viewIdMap));
    }

    private ToolbarListBinding(View root, Object[] os) {
        super(null, root,
                (FloatingActionButton) os[4],
                (ToolbarBinding) os[1],
                (FragmentContainerView) os[3],
                (RecyclerView) os[2]
        );
        ViewDataBinding __binding_0 = toolbar;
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
        // The included toolbar's pending bindings run as part of this pass, after the parent's
        // flag is cleared.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The parent's flag is checked under the lock, and the child is asked only when the
            // parent itself has nothing pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();


    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full pass. The toolbar is invalidated as well, so both bindings rebind
            // on the next frame.
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the contained toolbar; any other field returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar(((ToolbarBinding) object), fieldId);
            }
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding object, int fieldId) {
        switch (fieldId) {
            // Only a change to all of the child's fields sets bit 1 and returns true, which makes
            // the framework schedule a rebind; other field ids are ignored.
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
        // The child gets the same owner, so any LiveData it observes follows the parent's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

}
