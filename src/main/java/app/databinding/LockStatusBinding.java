/*
 * Binds a three-option lock-state selector to an ApplockViewModel. setAppLockItem() stores the
 * model and sets bit 8. executeBindings() then registers the model's stateData LiveData as local
 * field 0 and highlights the text view whose position matches the state value. On passes that
 * carry bit 16, it also attaches the three click listeners. When that LiveData changes,
 * onFieldChange() sets bit 1 through onChangeLockState(), so the next pass repaints the selection.
 * Option clicks reach onClick(), which passes the option number to the model's listener. After
 * construction the dirty bits are changed only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.listener.ItemClickCallback;
import app.callback.ClickListener;
import app.util.CommonUtils;
import com.landatro.applock.R;
import com.landatro.applock.ui.applock.ApplockViewModel;
import com.landatro.applock.ui.applock.IntegerObserver;

public final class LockStatusBinding extends OptionsBinding
        implements app.callback.ClickHandler {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Each listener is built with this binding and one of the numbers 1, 2 or 3 that onClick()
     * switches on. The fields are final, so the same three objects are attached on every pass that
     * carries bit 16.
     */
    public final ClickListener clickListenerThird;
    public final ClickListener clickListenerFirst;
    public final ClickListener clickListenerSecond;
    /**
     * The starting -1 is replaced by 16 when the constructor calls invalidateAll(). Bits used here: 1 for lock
     * state changed, 2 for local field 1, 8 for view model replaced, 16 for listeners to attach.
     */
    public long dirtyFlags = -1L;

    static {
        // Only the frame at index 4 is mapped by id; mapBindings fills indexes 0 to 3 without an
        // entry here.
        viewIdMap.put(R.id.view, 4);
    }

    public LockStatusBinding(View root) {
        // Array size 5: the root at 0, the three option text views at 1 to 3 and the frame at 4.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIdMap));
    }

    // The views are mapped once and handed in here.
    private LockStatusBinding(View root, Object[] os) {
        super(null, root,
                (MaterialTextView) os[1],
                (MaterialTextView) os[2],
                (MaterialTextView) os[3],
                (FrameLayout) os[4]);
        // The option views' tags are cleared once mapping has found them, before the root is tied
        // to this binding.
        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        setRootTag(root);
        clickListenerThird = new ClickListener(this, 3);
        clickListenerFirst = new ClickListener(this, 1);
        clickListenerSecond = new ClickListener(this, 2);
        // Sets bit 16, so the next executeBindings() pass attaches the listeners created above.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 1, 3 and 4 return true and only id 4 changes state, through setAppLockItem(); any
        // other id returns false. A value of the wrong type throws ClassCastException at its cast.
        boolean handled = true;
        if (1 == variableId) {
            ViewDataBinding binding = (ViewDataBinding) value;
        } else if (3 == variableId) {
            ItemClickCallback callback = (ItemClickCallback) value;
        } else if (4 == variableId) {
            setAppLockItem((ApplockViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setAppLockItem(ApplockViewModel viewModel) {
        // The model is stored before the flag is set, so the pass that requestRebind() schedules
        // reads the new model.
        this.appLockItem = viewModel;
        // executeBindings() reads and clears the flags under this same lock, so writers take it too.
        synchronized (this) {
            // Bit 8 is inside the 25 mask, so the next pass re-registers stateData from the new
            // model and repaints all three options.
            dirtyFlags |= 8L;
        }
        // Id 4 is the same variable id that setVariable() routes here.
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * LiveData changes arrive with checkedId 0. That case sets bit 1 and returns true, and the
     * framework then schedules a rebind; this method does not call requestRebind() itself. Any
     * other id returns false and changes nothing.
     */
    public final boolean onChangeLockState(int checkedId) {
        if (checkedId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    // Forwards the clicked option (1 to 3) to the view model's listener.
    @Override
    public final void onClick(int observerType) {
        int observerType1;
        IntegerObserver listener;
        switch (observerType) {
            case 1: {
                observerType1 = 1;
                ApplockViewModel viewModel = appLockItem;
                // With no model set, or no listener on the model, the click is dropped without a
                // call.
                if (viewModel == null) return;
                listener = viewModel.listener;
                if (listener == null) return;
                break;
            }
            case 2: {
                observerType1 = 2;
                ApplockViewModel viewModel = appLockItem;
                if (viewModel == null) return;
                listener = viewModel.listener;
                if (listener == null) return;
                break;
            }
            case 3: {
                observerType1 = 3;
                ApplockViewModel viewModel = appLockItem;
                if (viewModel == null) return;
                listener = viewModel.listener;
                if (listener == null) return;
                break;
            }
            // Any number other than 1, 2 or 3 returns without calling the listener.
            default:
                return;
        }
        // Example: onClick(2) on a binding whose model has a listener calls listener.onChanged(2).
        listener.onChanged(observerType1);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean isChecked;
        int itemLockState;
        ApplockViewModel viewModel;
        boolean selected;
        boolean isChecked0 = false;
        synchronized (this) {
            // Copying and clearing happen together under the lock; a bit that another thread sets
            // after this point survives for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        viewModel = appLockItem;
        // 25 combines bits 1, 8 and 16: a state change, a new model, or a full invalidation.
        // Example: after setAppLockItem() the flags are 8, and 8 & 25 = 8, so stateData is
        // registered again and the three views are repainted.
        long dirtyFlags1 = dirtyFlags & 25L;
        if (dirtyFlags1 != 0L) {
            androidx.lifecycle.MutableLiveData stateData = null;
            // A null model leaves stateData null, and registering null in slot 0 stops watching
            // whatever LiveData was there before.
            if (viewModel != null) {
                stateData = viewModel.stateData;
            }
            // Passed as local field 0, which onFieldChange() routes to onChangeLockState.
            updateLiveDataRegistration(0, stateData);
            // Marks the option that matches the current lock state.
            itemLockState = ViewDataBinding.safeUnbox(stateData != null ? (Integer) stateData.getValue() : null);
            // Example: state 2 gives selected false, isChecked true and isChecked0 false, so only
            // secondText is marked. A null value unboxes to 0 and marks none, and so does any
            // value outside 1 to 3.
            selected = itemLockState == 1;
            isChecked = itemLockState == 2;
            if (itemLockState == 3) {
                isChecked0 = true;
            }
        }
        else {
            // When none of the masked bits is set the booleans stay false, but the views are not
            // touched, because the write below is guarded by the same mask.
            selected = false;
            isChecked = false;
        }
        if (dirtyFlags1 != 0L) {
            CommonUtils.setViewSelected(firstText, selected);
            CommonUtils.setViewSelected(secondText, isChecked);
            CommonUtils.setViewSelected(thirdText, isChecked0);
        }
        // Only invalidateAll() sets bit 16, so the listeners are attached on the constructor's
        // pass and again after each later invalidateAll().
        if ((dirtyFlags & 16L) != 0L) {
            firstText.setOnClickListener(clickListenerFirst);
            secondText.setOnClickListener(clickListenerSecond);
            thirdText.setOnClickListener(clickListenerThird);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // All bits are replaced with 16, which the 25 mask includes, so a full pass both
            // repaints the selection and reattaches the listeners.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the stateData LiveData registered in executeBindings(). Local field 1
        // sets bit 2 when fieldId is 0. Any other field returns false and schedules nothing.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.LiveData stateData = (androidx.lifecycle.LiveData) object;
                return onChangeLockState(fieldId);
            }
            case 1: {
                ViewDataBinding binding = (ViewDataBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

}
