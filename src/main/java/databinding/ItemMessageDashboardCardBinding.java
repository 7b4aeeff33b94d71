package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landatro.applock.R;

/**
 * One message card of the notification-messages screen (layout item_message_dashboard_card): the
 * sending app's icon, which the screen sets, and the message item the card stands for.
 */
public class ItemMessageDashboardCardBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivAppIcon, 1);
    }

    public final ImageView ivAppIcon;

    /**
     * The card's NotificationItem; typed Object because that model class is not in the tree yet.
     */
    public Object mItem;

    public long mDirtyFlags = -1L;

    public ItemMessageDashboardCardBinding(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ItemMessageDashboardCardBinding(View root, Object[] bindings) {
        super((Object) null, root, 0);
        ivAppIcon = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(Object item) {
        mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public Object getItem() {
        return mItem;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
