/*
 * Binds one AppsModel row: setItem and setListener store their value, set a dirty bit and request
 * a rebind, and executeBindings then copies the app name and isNotificationLocked flag onto the
 * views. Clicks on the image go through one ClickListener that calls back into onClick, which
 * reads the listener and item only when the click happens. Bits: 1 item, 2 listener, 4 full
 * invalidate.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.listeners.AppClickListener;
import app.model.AppsModel;
import app.util.CommonUtils;

public final class ItemImageBindingImpl extends ItemImageBaseBinding implements ClickHandler {

    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    /**
     * All bits set at first, but the constructor's invalidateAll replaces this with 4 before any
     * rebind.
     */
    public long mDirtyFlags = -1;
    public final ClickListener mCallback1;

    static {
        sViewIndexes.put(R.id.id_7f0a030f, 3);
        sViewIndexes.put(R.id.id_7f0a030e, 4);
        sViewIndexes.put(R.id.id_7f0a0199, 5);
    }

    public ItemImageBindingImpl(View view) {
        // Six slots: 0 root, 1 nameView and 2 image found by their binding tags, 3 to 5 by the ids
        // mapped above.
        this(view, mapBindings(null, view, 6, null, sViewIndexes));
    }

    private ItemImageBindingImpl(View view, Object[] bindings) {
        super(
            null,
            view,
            ((ImageView) bindings[2]),
            ((RoundedImageView) bindings[5]),
            ((TextView) bindings[4]),
            ((TextView) bindings[3]),
            ((MaterialTextView) bindings[1])
        );

        // image and nameView were located by their binding tags; clearing them once mapping is
        // done leaves the tags free.
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        setRootTag(view);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 6 is the item and 2 the listener; any other id returns false so the caller
        // knows it was not taken.
        if (6 == variableId) {
            setItem((AppsModel) variable);
        } else {
            if (2 != variableId) {
                return false;
            }
            setListener((AppClickListener) variable);
        }
        return true;
    }

    @Override
    public final void setListener(AppClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setItem(AppsModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        AppsModel item = this.mItem;
        AppClickListener listener = this.mListener;
        // With no listener the click is dropped; the item may still be null and is passed on as
        // is.
        if (listener != null) {
            listener.onAppClick(this.image, item);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under one lock means a setter running meanwhile sets its bit for a
        // later pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String appName = null;
        boolean isNotificationLocked = false;
        AppsModel item = this.mItem;
        // Bits 1 and 4: an item change or a full rebind. For example, after setListener alone the
        // flags are 2, 2 & 5 is 0 and 2 & 4 is 0, so no view is touched and the new listener is
        // simply used on the next click.
        final long dirtyFlagsForCategory = dirtyFlags & 5;
        // A null item leaves the defaults, null text and isNotificationLocked false.
        if (dirtyFlagsForCategory != 0 && item != null) {
            isNotificationLocked = item.isNotificationLocked;
            appName = item.appName;
        }
        if (dirtyFlagsForCategory != 0) {
            CommonUtils.setViewSelected(this.image, isNotificationLocked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, appName);
        }
        // Flag 4 is only set by invalidateAll, so the click listener is attached on a full rebind
        if ((dirtyFlags & 4L) != 0) {
            this.image.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId,
                           Object obj, int binderIndex) {
        return false;
    }
}
