/*
 * Binds an information layout that has no bound variables. Its four text views live in
 * DetailBindingBase. The only state here is one dirty flag, which invalidateAll() sets and
 * executeBindings() clears under the instance lock. viewIdMap gives six layout ids slots 1 to 6
 * for the data binding library.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

import com.landatro.applock.R;

public final class InfoBinding extends DetailBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Defaults to 0, and the constructor does not call invalidateAll(), so nothing is pending at creation.
     */
    public long dirtyFlags;

    /**
     * Passes the four views straight to the base, in title, value, label, subtitle order.
     */
    public InfoBinding(Object _bindingComponent, View _root, MaterialTextView titleView, MaterialTextView valueView, TextView labelView, MaterialTextView subtitleView) {
        super(_bindingComponent, _root, titleView, valueView, labelView, subtitleView);
    }

    static {
        viewIdMap.put(R.id.topTitle, 1);
        viewIdMap.put(R.id.value, 2);
        viewIdMap.put(R.id.id_7f0a0093, 3);
        viewIdMap.put(R.id.copyBtn, 4);
        viewIdMap.put(R.id.subtile, 5);
        viewIdMap.put(R.id.textView, 6);
    }

    /**
     * Any variable id is accepted and no value is stored, so setting a variable leaves the views
     * as they are.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    /**
     * The pass only clears the flag; no view is written.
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
        // The flag is set before requestRebind(), so hasPendingBindings() already reports work
        // when the pass is scheduled.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No field is observed, so the method declines every notification and never schedules a
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
