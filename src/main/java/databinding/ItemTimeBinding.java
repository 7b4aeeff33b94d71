package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landatro.applock.R;

/**
 * One row of the lock dialog's time list (layout item_time): the row itself, its time title and a
 * check mark. The adapter fills the views, so the binding has no variables.
 */
public class ItemTimeBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llItem, 0);
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.ivCheck, 2);
    }

    public final LinearLayout llItem;
    public final TextView tvTime;
    public final ImageView ivCheck;

    public long mDirtyFlags = -1L;

    public ItemTimeBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemTimeBinding(View root, Object[] bindings) {
        super((Object) null, root, 0);
        llItem = (LinearLayout) bindings[0];
        tvTime = (TextView) bindings[1];
        ivCheck = (ImageView) bindings[2];
        llItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
