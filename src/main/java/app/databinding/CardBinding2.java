/*
 * Builds a card item binding directly from an inflated root view. mapBindings walks the view tree
 * and fills a five-slot array: slot 0 holds the root layout, and slots 1 to 4 hold the views whose
 * ids viewIdMap lists. The private constructor reads that array, clears the root's tag, ties the
 * root to this binding and calls invalidateAll(), so a pass is pending from creation. That pass
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landatro.applock.R;

public final class CardBinding2 extends ItemBaseBinding {

    /**
     * Each value is the array index that mapBindings fills for that view id; index 0 is not listed
     * because it is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The starting -1 is replaced by 1 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;

    public CardBinding2(View root) {
        // The array size is 5, one slot for the root plus the four ids in viewIdMap.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIdMap));
    }

    private CardBinding2(View root, Object[] os) {
        super(0, root, null);
        ConstraintLayout cardLayout = ((ConstraintLayout) os[1]);
        TextView titleView = ((TextView) os[3]);
        TextView subtitleView = ((TextView) os[4]);
        TextView valueView = ((TextView) os[2]);
        ((ConstraintLayout) os[0]).setTag(null);
        // setRootTag records this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Besides setting the flag, this calls requestRebind(), so hasPendingBindings() is true
        // straight after construction.
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.labelTv, 1);
        viewIdMap.put(R.id.id_7f0a0342, 2);
        viewIdMap.put(R.id.subtitleTextView, 3);
        viewIdMap.put(R.id.id_7f0a031b, 4);
    }

    /**
     * Accepts any variable id and stores nothing, so no variable can change what the card shows.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    /**
     * With no expressions to evaluate, the pass only clears the flag under the lock.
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
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observed fields exist, so every change notification is declined.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
