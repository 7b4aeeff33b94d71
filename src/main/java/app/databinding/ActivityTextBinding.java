/*
 * Binds a layout that has no layout variables and no observed fields; its four id-mapped views are
 * passed up as TextViews. Its only state is a single dirty bit. invalidateAll() sets the bit and
 * requests a rebind, and hasPendingBindings() reports it. executeBindings() just clears it and
 * never touches a view, so the text views keep whatever the layout or calling code gives them.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class ActivityTextBinding extends TextGroupBinding {
    /**
     * Maps each of the four view ids to its slot in the bindings array, 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.id_7f0a033e, 1);
        sViewsWithIds.put(R.id.id_7f0a019f, 2);
        sViewsWithIds.put(R.id.id_7f0a0346, 3);
        sViewsWithIds.put(R.id.id_7f0a02eb, 4);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled but stores nothing, so a set never marks the
        // binding dirty.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return !(this.mDirtyFlags == 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    public ActivityTextBinding(Object bindingComponent, View root, TextView storeCount, TextView storeCount1, TextView storeCount2, TextView storeCount3) {
        super(bindingComponent, root, storeCount, storeCount1, storeCount2, storeCount3);
    }

}
