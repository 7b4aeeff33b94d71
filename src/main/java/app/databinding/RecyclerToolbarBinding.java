package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.u_2;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerToolbarBinding extends RecyclerBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps every bit set until the constructor's g() replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public RecyclerToolbarBinding(View view) {
        // Six slots: 0 is the root, 1 the toolbar include, and 2 to 5 come from the table. The
        // list is read from slot 5.
        this(view, u_2.i(view, 6, includes, sViewsWithIds));
    }

    // Takes the views mapped once from the root so the included toolbar and list can go to the super constructor
    private RecyclerToolbarBinding(View view, Object[] bindings) {
        super(null, view, (ToolbarBinding) bindings[1],
                (RecyclerView) bindings[5]);

        ImageView rightIcon = (ImageView) bindings[2];
        TextView titleTextView = (TextView) bindings[3];
        TextView detailTextView = (TextView) bindings[4];

        // Only set when slot 1 held a binding, so a missing include does not throw.
        u_2 toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            toolbarBinding.v = this;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        z(view);
        g();
    }

    /**
     * Declared below the constructors that read it, but static initialisation finishes before any
     * instance exists, so it is set by then.
     */
    public static final u4.d_2 includes;

    static {
        u4.d_2 includedLayouts = new u4.d_2(6);
        includes = includedLayouts;
        includedLayouts.e0(
                new String[]{"layout_toolbar"},
                new int[]{1},
                new int[]{2131558540});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362201, 2);
        sViewsWithIds.put(2131362517, 3);
        sViewsWithIds.put(2131362645, 4);
        sViewsWithIds.put(2131362367, 5);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        toolbar.c();
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        toolbar.g();
        q();
    }

    @Override
    public final boolean C(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Asked after this binding's lock is released, so the two locks are never held together
        // from here.
        return toolbar.e();
    }

    @Override
    public final boolean l(int i, int i2, Object obj) {
        boolean handled = false;
        if (i != 0) {
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                // Bit 1 sits beside bit 2 from g(), so with both set the flags read 3.
                this.dirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final void x(androidx.lifecycle.v_2 lifecycleOwner) {
        super.x(lifecycleOwner);
        toolbar.x(lifecycleOwner);
    }
}
