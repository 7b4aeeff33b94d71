/*
 * Fills a message card from its item. setItem stores the item and writes its title, text, app name
 * and time into the four text views at once, then requests a rebind whose executeBindings writes
 * them again from the current item. An item that is not a NotificationModel leaves the views as
 * they were, and ivAppIcon is never set in this class.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.text.format.DateFormat;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.NotificationModel;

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
        sViewsWithIds.put(R.id.msgCardTitle, 2);
        sViewsWithIds.put(R.id.msgCardText, 3);
        sViewsWithIds.put(R.id.msgCardApp, 4);
        sViewsWithIds.put(R.id.msgCardTime, 5);
    }

    public final ImageView ivAppIcon;
    public final TextView titleView;
    public final TextView textView;
    public final TextView appView;
    public final TextView timeView;

    /** The card's NotificationItem (app.model.NotificationModel). */
    public Object mItem;

    /**
     * -1 makes a pass pending from the start; the constructor's invalidateAll then sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public ItemMessageDashboardCardBinding(View root) {
        // 6 slots: the root in slot 0 plus the five ids mapped to 1 to 5.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ItemMessageDashboardCardBinding(View root, Object[] bindings) {
        super((Object) null, root, 0);
        ivAppIcon = (ImageView) bindings[1];
        titleView = (TextView) bindings[2];
        textView = (TextView) bindings[3];
        appView = (TextView) bindings[4];
        timeView = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(Object item) {
        mItem = item;
        // Writing at once fills the card even before the pending pass runs.
        showItem();
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    /** The card shows the stored title, text, app name and time of day of its message. */
    private void showItem() {
        if (mItem instanceof NotificationModel) {
            NotificationModel item = (NotificationModel) mItem;
            titleView.setText(item.getTitle());
            textView.setText(item.getText());
            appView.setText(item.getAppName());
            // The stored time is in milliseconds and is formatted by the device's 12 or 24 hour
            // setting, so 13:05 shows as 1:05 PM under the 12-hour setting.
            timeView.setText(DateFormat.getTimeFormat(getRoot().getContext()).format(new java.util.Date(item.getTime())));
        }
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
        // Returns false for every id, so the item goes in only through setItem.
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
        // Each pass redraws from the current item, so a pass after invalidateAll shows it again.
        showItem();
    }
}
