/*
 * Binds a list item that has no variables, so its only state is dirtyFlags, guarded by the
 * binding's own monitor. invalidateAll() marks it 1 and requests a rebind. executeBindings()
 * resets it to 0 and updates no views, and hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class ImageListItemBinding extends ListItemBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero by default, so a fresh instance reports no pending bindings.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps four view ids to slots 1 through 4.
        sparseIntArray.put(R.id.id_7f0a0373, 1);
        sViewsWithIds.put(R.id.id_7f0a0087, 2);
        sViewsWithIds.put(R.id.id_7f0a023a, 3);
        sViewsWithIds.put(R.id.id_7f0a009e, 4);
    }

    public ImageListItemBinding(Object obj, View view,
                                AppCompatImageView imageView, MaterialTextView textView,
                                RecyclerView recyclerView) {
        // Hands the image view, text view and recycler view on to the superclass, in that order.
        super(obj, view, imageView, textView, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Set inside the lock before requestRebind() is called, so hasPendingBindings() reports pending work from then on.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field changes never mark this binding dirty.
        return false;
    }
}
