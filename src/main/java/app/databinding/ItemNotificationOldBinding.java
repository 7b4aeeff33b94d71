/*
 * Binds one app row of the notification list to an AppsModel. The title shows the app name, and
 * the image view is selected when the app's notifications are locked. Clicking the image view
 * hands that view and the current model to the NotificationItemHandler. Bit 1 marks a new model,
 * bit 2 a new listener and bit 4 a full invalidation. executeBindings() refreshes the row for bit
 * 1 or bit 4 and attaches the click listener only for bit 4.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.model.AppsModel;
import app.util.CommonUtils;
import com.landatro.applock.ui.notification_old.NotificationItemHandler;

public final class ItemNotificationOldBinding extends BaseImageTextBinding implements ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public final ClickListener mCallback1;

    static {
        // Only the rounded icon is found by id, in slot 3. It is passed to the base class but not
        // bound here.
        sViewsWithIds.put(R.id.id_7f0a0199, 3);
    }

    public ItemNotificationOldBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ItemNotificationOldBinding(View root, Object[] bindings) {
        // Slots: 0 is the root ConstraintLayout, 1 the title, 2 the image view and 3 the icon.
        super(null, root, (ImageView) bindings[2], (RoundedImageView) bindings[3],
                (MaterialTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 6 sets the model and id 2 the listener. These are also the ids the two setters pass
        // to notifyPropertyChanged().
        if (6 == variableId) {
            setItemData((AppsModel) value);
        } else if (2 != variableId) {
            return false;
        } else {
            setListener((NotificationItemHandler) value);
        }
        return true;
    }

    @Override
    public final void setListener(NotificationItemHandler listener) {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Bit 2 lies outside the 5 mask, so a new listener causes no view update. onClick() reads
        // mListener when the click happens.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setItemData(AppsModel itemData) {
        this.mItemData = itemData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        AppsModel itemData = this.mItemData;
        NotificationItemHandler listener = this.mListener;
        if (listener != null) {
            // itemData is passed on as it is and may be null if no model was set.
            listener.onAppClick(this.imageView, itemData);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AppsModel itemData = this.mItemData;
        // The 5 mask selects bit 1 (a new model) or bit 4 (invalidateAll()).
        long flags = 5 & dirtyFlags;
        boolean isNotificationEnabled = false;
        String appName = null;
        // A null model keeps the defaults, so the row is cleared: the image view is unselected and
        // the title text is set to null.
        if (flags != 0 && itemData != null) {
            isNotificationEnabled = itemData.isNotificationLocked;
            appName = itemData.appName;
        }
        if (flags != 0) {
            CommonUtils.setViewSelected(this.imageView, isNotificationEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, appName);
        }
        if ((dirtyFlags & 4) != 0) {
            this.imageView.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return !(this.mDirtyFlags == 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }
}
