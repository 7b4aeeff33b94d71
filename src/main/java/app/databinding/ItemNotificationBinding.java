/*
 * Binds four clickable text views to a NotificationViewModel2 so that they act as a single choice
 * among the values 1 to 4. The integer in the model's allAppsLive picks which view is selected. A
 * click on a view sends that view's own number to the model's lockedAppObserver. mDirtyFlags gets
 * bit 1 when the observed LiveData changes, bit 4 from setViewModel() and bit 8 from
 * invalidateAll(). executeBindings() takes and clears these bits under the lock, updates the
 * selection, and attaches the click listeners only after a full invalidation.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.landatro.applock.ui.notifications.ForwardingObserver;
import com.landatro.applock.ui.notifications.NotificationViewModel2;
import com.google.android.material.textview.MaterialTextView;

import app.listener.ItemClickCallback;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.util.CommonUtils;

public final class ItemNotificationBinding extends BaseFourTextBinding implements ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    /**
     * Each is built around this binding and a source number from 1 to 4, and onClick(int) switches
     * on that number. Which view gets which number is set in executeBindings().
     */
    public final ClickListener mCallback3;
    public final ClickListener mCallback4;
    public final ClickListener mCallback2;
    public final ClickListener mCallback1;

    static {
        // Only the fragment container is found by id, in slot 5. Slots 0 to 4, the root and the
        // four text views, come from their layout tags.
        sViewsWithIds.put(R.id.my_nav_host_fragment2, 5);
    }

    public ItemNotificationBinding(View root) {
        // Six slots: 0 is the root, 1 to 4 are the text views and 5 is the fragment container.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ItemNotificationBinding(View root, Object[] bindings) {
        // The slot order differs from the argument order: slot 3 becomes the subtitle and slot 2
        // the time view.
        super(null, root, (MaterialTextView) bindings[1], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[2], (MaterialTextView) bindings[4]);
        // Marks everything dirty until invalidateAll() below replaces the value with bit 8.
        this.mDirtyFlags = -1;
        FragmentContainerView container = (FragmentContainerView) bindings[5];
        // mapBindings() needed the layout tags only to find the views, so they are cleared once
        // the views are held.
        this.mTitleView.setTag(null);
        this.mSubtitleView.setTag(null);
        this.mTimeView.setTag(null);
        this.mCountView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback4 = new ClickListener(this, 4);
        // Sets bit 8 and requests a rebind, so the first pass selects a view and attaches all four
        // listeners.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 4 stores the view model, and id 3 is accepted without storing anything. Any other id
        // returns false.
        if (3 == variableId) {
            ItemClickCallback callback = (ItemClickCallback) value;
        } else if (4 != variableId) {
            return false;
        } else {
            setViewModel((NotificationViewModel2) value);
        }
        return true;
    }

    @Override
    public final void setViewModel(NotificationViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 is inside the 13 mask, so the next pass reads allAppsLive from the new model
            // and moves the LiveData registration to it.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        ForwardingObserver observer;
        // Each case forwards its own number, the same value for which executeBindings() selects
        // that view. For example, a title click sends 1, and the title is selected when
        // allAppsLive holds 1. A null model or observer makes the click do nothing.
        switch (sourceId) {
            case 1:
                NotificationViewModel2 viewModel = this.mViewModel;
                if (viewModel != null) {
                    observer = viewModel.lockedAppObserver;
                    if (observer != null) {
                        observer.accept(1);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                NotificationViewModel2 viewModel2 = this.mViewModel;
                if (viewModel2 != null) {
                    observer = viewModel2.lockedAppObserver;
                    if (observer != null) {
                        observer.accept(2);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                NotificationViewModel2 viewModel3 = this.mViewModel;
                if (viewModel3 != null) {
                    observer = viewModel3.lockedAppObserver;
                    if (observer != null) {
                        observer.accept(3);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                NotificationViewModel2 viewModel4 = this.mViewModel;
                if (viewModel4 != null) {
                    observer = viewModel4.lockedAppObserver;
                    if (observer != null) {
                        observer.accept(4);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean allRequest;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean selected;
        boolean locked;
        boolean allApps;
        NotificationViewModel2 viewModel = this.mViewModel;
        // The 13 mask covers bits 1, 4 and 8: a LiveData change, a new view model or a full
        // invalidation.
        long dirtyFlags2 = dirtyFlags & 13;
        if (dirtyFlags2 != 0) {
            androidx.lifecycle.MutableLiveData allAppsLive = viewModel != null ? viewModel.allAppsLive : null;
            // Registers local field 0 on the current LiveData, or drops the registration when
            // there is none, so later value changes arrive through onFieldChange(0, ...).
            updateLiveDataRegistration(0, allAppsLive);
            // A null model, LiveData or value unboxes to 0. That matches none of 1 to 4, so no
            // view is selected.
            int integer = ViewDataBinding.safeUnbox(allAppsLive != null ? (Integer) allAppsLive.getValue() : null);
            allApps = integer == 3;
            allRequest = integer == 4;
            locked = integer == 2;
            selected = integer == 1;
        } else {
            selected = false;
            allApps = false;
            allRequest = false;
            locked = false;
        }
        if (dirtyFlags2 != 0) {
            // For a value from 1 to 4 exactly one view is selected: 1 the title, 3 the subtitle, 2
            // the time and 4 the count.
            CommonUtils.setViewSelected(this.mTitleView, selected);
            CommonUtils.setViewSelected(this.mSubtitleView, allApps);
            CommonUtils.setViewSelected(this.mTimeView, locked);
            CommonUtils.setViewSelected(this.mCountView, allRequest);
        }
        // Listeners are attached only after invalidateAll(). setViewModel() need not re-attach
        // them because onClick() reads mViewModel at click time.
        if ((dirtyFlags & 8) != 0) {
            // The title gets source 1, the subtitle 3, the time view 2 and the count 4, matching
            // the selection values above.
            this.mTitleView.setOnClickListener(this.mCallback1);
            this.mSubtitleView.setOnClickListener(this.mCallback3);
            this.mTimeView.setOnClickListener(this.mCallback2);
            this.mCountView.setOnClickListener(this.mCallback4);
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
            // Replaces the bits rather than ORing them in. Bit 8 alone lies inside the 13 mask, so
            // a full pass both re-reads the LiveData and attaches the listeners.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.LiveData d = (androidx.lifecycle.LiveData) obj;
        // A LiveData change arrives with index 0. Bit 1 only re-runs the selection update, and
        // returning true lets the base class schedule the rebind.
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

}
