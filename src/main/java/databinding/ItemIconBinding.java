/*
 * Binds one icon cell to its model. setModel stores the model, sets a dirty bit and requests a
 * rebind; the rebind's executeBindings clears the flags and, when the model is an IconModel, sets
 * the cell's background to that model's icon resource. Any other model leaves the background as it
 * was.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landatro.applock.R;

/**
 * One icon choice of the group-icon sheet (layout item_icon): the tappable icon cell and the icon
 * model it stands for.
 */
public class ItemIconBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iconLayout, 0);
    }

    public final ConstraintLayout iconLayout;

    /**
     * The cell's IconModel (models.IconModel), kept as the caller hands it in.
     */
    public Object mModel;

    /**
     * Starts at -1 so a pass is pending from the start; the constructor's invalidateAll then sets
     * it to 2.
     */
    public long mDirtyFlags = -1L;

    public ItemIconBinding(View root) {
        this(root, mapBindings(null, root, 1, null, sViewsWithIds));
    }

    private ItemIconBinding(View root, Object[] bindings) {
        super((Object) null, root, 0);
        iconLayout = (ConstraintLayout) bindings[0];
        iconLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(Object model) {
        mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public Object getModel() {
        return mModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 2, dropping the model bit; executeBindings reads no bits,
            // so the pass still shows the model.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the generic path sets nothing; the model goes in only
        // through setModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before binding, so hasPendingBindings reports false during and after the
            // pass.
            mDirtyFlags = 0;
        }
        // The cell shows its model's icon.
        if (mModel instanceof models.IconModel) iconLayout.setBackgroundResource(((models.IconModel) mModel).getAppIcon());
    }
}
