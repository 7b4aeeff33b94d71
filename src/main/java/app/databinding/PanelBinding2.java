/*
 * Binds a panel layout that has no bound variables. The constructor hands the views to the base
 * class, and the only state kept here is one dirty flag, which invalidateAll() sets and
 * executeBindings() clears under the instance lock. viewIdMap gives six layout ids slots 1 to 6.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.landatro.applock.R;

public final class PanelBinding2 extends IncludedBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Defaults to 0, and the constructor does not call invalidateAll(), so nothing is pending at creation.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.optionsRV, 1);
        viewIdMap.put(R.id.id_7f0a038c, 2);
        viewIdMap.put(R.id.id_7f0a01a1, 3);
        viewIdMap.put(R.id.bottomBar, 4);
        viewIdMap.put(R.id.subtitleTV, 5);
        viewIdMap.put(R.id.descTV, 6);
    }

    /**
     * Passes the component, the root and the included view to the base unchanged.
     */
    public PanelBinding2(Object _bindingComponent, View _root, View includedView) {
        super(_bindingComponent, _root, includedView);
    }

    /**
     * Every variable id is accepted and nothing is stored, so no variable affects the panel.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    /**
     * The pass writes no views; it only clears the flag so hasPendingBindings() turns false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is set under the lock before requestRebind(), so the scheduled pass sees work
        // pending.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The panel observes nothing, so every notification is declined.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
