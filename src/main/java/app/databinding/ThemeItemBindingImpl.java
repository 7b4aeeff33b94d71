/*
 * Binds one AppsModel row through the AvatarRowBinding base: setCategory and setViewModel store
 * their value, set a dirty bit and request a rebind, and executeBindings copies the app name and
 * isLocked flag onto the caption and icon. Clicks on the icon go through one ClickListener into
 * onClick, which reads the view model and category at click time. Bits: 1 category, 2 view model,
 * 4 full invalidate.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.listeners.AppClickListener;
import app.model.AppsModel;
import app.util.CommonUtils;

public final class ThemeItemBindingImpl extends AvatarRowBinding implements ClickHandler {

    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 4.
     */
    public long mDirtyFlags = -1;
    public final ClickListener mCallback1;

    static {
        sViewIndexes.put(R.id.id_7f0a00ee, 3);
        sViewIndexes.put(R.id.id_7f0a0199, 4);
    }

    public ThemeItemBindingImpl(View view) {
        // Five slots: 0 root, 1 icon and 2 caption found by their binding tags, 3 and 4 by the ids
        // mapped above.
        this(view, mapBindings(null, view, 5, null, sViewIndexes));
    }

    private ThemeItemBindingImpl(View view, Object[] bindings) {
        super(null, view,
            ((ImageView) bindings[1]),
            ((RoundedImageView) bindings[4]),
            ((TextView) bindings[2])
        );
        // icon and caption were located by their binding tags; clearing them once mapping is done
        // leaves the tags free.
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.caption.setTag(null);
        setRootTag(view);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 6 is the category and 2 the view model; other ids return false.
        if (6 == variableId) {
            setCategory((AppsModel) variable);
        } else {
            if (2 != variableId) {
                return false;
            }
            setViewModel((AppClickListener) variable);
        }
        return true;
    }

    @Override
    public final void setViewModel(AppClickListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setCategory(AppsModel category) {
        this.category = category;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        AppsModel category = this.category;
        AppClickListener viewModel = this.viewModel;
        // Without a view model the click is dropped; the category may be null and is passed on as
        // is.
        if (viewModel != null) {
            viewModel.onAppClick(this.icon, category);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a setter running meanwhile sets its bit
            // for the next pass rather than losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String appName = null;
        boolean isLocked = false;
        AppsModel category = this.category;
        // Bits 1 and 4. For example, setCategory leaves the flags at 1: 1 & 5 is 1, so caption and
        // icon update, while 1 & 4 is 0 and the listener is not attached again.
        final long dirtyFlagsForCategory = dirtyFlags & 5;
        // A null category leaves the defaults, null text and isLocked false.
        if (dirtyFlagsForCategory != 0 && category != null) {
            isLocked = category.isLocked;
            appName = category.appName;
        }
        if (dirtyFlagsForCategory != 0) {
            CommonUtils.setViewSelected(this.icon, isLocked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, appName);
        }
        // Flag 4 is only set by invalidateAll, so the click listener is attached on a full rebind
        if ((dirtyFlags & 4L) != 0) {
            this.icon.setOnClickListener(this.mCallback1);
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
