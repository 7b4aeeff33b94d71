package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class ImageListItemBinding extends ListItemBinding {
    /**
     * Slot number per view id. A repeated id would replace the earlier slot without any error.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362675, 1);
        sViewsWithIds.put(2131361927, 2);
        sViewsWithIds.put(2131362362, 3);
        sViewsWithIds.put(2131361950, 4);
    }

    public ImageListItemBinding(Object obj, View view,
                                AppCompatImageView imageView, MaterialTextView textView,
                                RecyclerView recyclerView) {
        super(obj, view, imageView, textView, recyclerView);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Set inside the lock before q() is called, so e() reports pending work from then on.
     */
    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean C(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean l(int i, int i2, Object obj) {
        // Always false, whatever the arguments, so no change notice sets a dirty bit here.
        return false;
    }
}
