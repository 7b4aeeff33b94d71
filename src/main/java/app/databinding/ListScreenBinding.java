/*
 * Binds a list screen that has no bound variables. The base class holds the list and its two text
 * views. This subclass keeps one dirty flag, which invalidateAll() sets and executeBindings()
 * clears under the instance lock. viewIdMap gives seven layout ids slots 1 to 7.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import com.landatro.applock.R;

public final class ListScreenBinding extends ListFooterBinding2 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so nothing is pending until invalidateAll() runs.
     */
    public long dirtyFlags = 0L;

    static {
        // The values are indexes 1 to 7 in the mapped-views array; index 0 is the root and is not
        // listed.
        viewIdMap.put(R.id.top, 1);
        viewIdMap.put(R.id.topTitle, 2);
        viewIdMap.put(R.id.closeButton, 3);
        viewIdMap.put(R.id.addImg, 4);
        viewIdMap.put(R.id.myCollectionsTitle, 5);
        viewIdMap.put(R.id.dataList, 6);
        viewIdMap.put(R.id.counterTv, 7);
    }

    /**
     * Forwards the list view and the count and empty text views, in that order.
     */
    public ListScreenBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, MaterialTextView countView, MaterialTextView emptyView) {
        super(_bindingComponent, _root, recyclerView, countView, emptyView);

    }

    /**
     * Every variable id is treated as handled and nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    /**
     * The pass has no expressions, so it only clears the flag.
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
        // Setting the flag before requestRebind() lets hasPendingBindings() report work while the
        // pass is scheduled.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so every change notification returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
