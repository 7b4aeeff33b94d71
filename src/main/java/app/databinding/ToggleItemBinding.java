/*
 * Binds a settings row. A SettingsData view state supplies the title, description, icon, switch
 * state and switch visibility, and a click on the root layout forwards that state to an
 * ItemActionHandler. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings() swaps the flags to 0 under the lock and applies only the groups whose bits
 * were set. onClick() reads viewState and viewModel at click time, not at bind time.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.model2.SettingsData;
import handlers.ItemActionHandler;
import images.ImageTintUtils;
import app.callback.ClickHandler;
import app.callback.ClickListener;

public final class ToggleItemBinding extends SwitchBaseBinding implements ClickHandler {

    /**
     * The root view of the row, kept so that executeBindings() can attach the click listener to
     * it.
     */
    public final ConstraintLayout rootLayout;
    /**
     * One listener for the life of the binding, built with this binding as its handler and id 1.
     */
    public final ClickListener clickListener;
    public long dirtyFlags;

    public ToggleItemBinding(View root) {
        // Six slots found by position, without an id table.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, null));
    }

    private ToggleItemBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[5], (ImageView) bindings[1], (SwitchCompat) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toggle.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll() marks bit 4, so the bit-4 step in executeBindings() attaches a non-null listener.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void onClick(int i) {
        SettingsData settingsData = this.viewState;
        ItemActionHandler itemActionHandler = this.viewModel;
        if (itemActionHandler != null) {
            itemActionHandler.onItemClick(settingsData);
        }
    }

    // Dirty bits: 1 = view state, 2 = view model, 4 = full rebind.
    @Override
    public void executeBindings() {
        long j;
        String str;
        String str2;
        int i;
        boolean w;
        int s;
        int i2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingsData settingsData = this.viewState;
        // Mask 5 covers bit 1 (view state) and bit 4 (full rebind). Bit 2 on its own, from
        // setViewModel(), skips the row fields, because the handler is only read when the row is
        // clicked.
        if ((j & 5) != 0) {
            Boolean bool;
            Integer num;
            Boolean bool2;
            if (settingsData != null) {
                str = settingsData.getTitle();
                bool = settingsData.isChecked();
                num = settingsData.getIcon();
                bool2 = settingsData.isShowSwitch();
                str2 = settingsData.getDescription();
            } else {
                str = null;
                bool = null;
                num = null;
                bool2 = null;
                str2 = null;
            }
            // safeUnbox turns null into false or 0, so a missing state or field unchecks the
            // switch and gives icon 0.
            w = ViewDataBinding.safeUnbox(bool);
            s = ViewDataBinding.safeUnbox(num);
            boolean w2 = ViewDataBinding.safeUnbox(bool2);
            if ((j & 5) != 0) {
                j |= w2 ? 80L : 40L;
            }
            // Exactly one of the two views is shown. When showSwitch is true, the toggle is
            // VISIBLE (0) and iconStart is GONE (8); when it is false, the reverse holds.
            i2 = w2 ? 0 : 8;
            i = w2 ? 8 : 0;
        } else {
            str = null;
            str2 = null;
            i = 0;
            w = false;
            s = 0;
            i2 = 0;
        }
        if ((5 & j) != 0) {
            this.iconStart.setVisibility(i);
            ImageTintUtils.setIcon(this.iconEnd, s);
            CompoundButtonBindingAdapter.setChecked(this.toggle, w);
            this.toggle.setVisibility(i2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, str2);
        }
        // Bit 4 is set only by invalidateAll(), so the listener is attached on the first pass and
        // on each full rebind, but not on state changes.
        if ((j & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes 4 over any pending bits rather than adding to them. Masks 5 and 4 in
            // executeBindings() both match it, so a full rebind updates every view and the
            // listener.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 6 takes the view state and id 2 takes the handler, the same ids the setters send
        // through notifyPropertyChanged; any other id returns false.
        if (6 == variableId) {
            // A value of the wrong type makes this cast throw ClassCastException.
            setViewState((SettingsData) variable);
            return true;
        }
        if (2 != variableId) {
            return false;
        }
        setViewModel((ItemActionHandler) variable);
        return true;
    }

    @Override
    public void setViewModel(ItemActionHandler itemActionHandler) {
        // Sets only bit 2, which neither mask in executeBindings() includes. The next click
        // reaches the new handler, but no view is updated.
        this.viewModel = itemActionHandler;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setViewState(SettingsData settingsData) {
        // Bit 1 falls under mask 5, so the next rebind refreshes the title, description, icon and
        // switch.
        this.viewState = settingsData;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
