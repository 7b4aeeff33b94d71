/*
 * Binds one settings row to a SettingsData: an icon, a title, a description, and either an on/off
 * switch or an arrow, chosen by the item's show-switch flag. A click anywhere on the row sends the
 * current SettingsData to the ItemActionHandler. setThemeData() sets bit 1, setListener() bit 2
 * and invalidateAll() bit 4. executeBindings() refreshes all the views for bit 1 or bit 4 and
 * attaches the row click only for bit 4.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import handlers.ItemActionHandler;
import images.ImageTintUtils;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.model2.SettingsData;

public final class ItemThemeBinding extends ViewDataBinding implements ClickHandler {
    public ItemActionHandler mListener;
    public long mDirtyFlags;
    public final ClickListener mCallback1;

    /**
     * The row data, read afresh on each pass; setting it to null clears the row.
     */
    public SettingsData mThemeData;

    public final ImageView arrowView;
    public final ImageView iconView;
    public final SwitchCompat switchView;
    public final TextView titleView;
    public final TextView subtitleView;

    public final ConstraintLayout constraintLayout;

    public ItemThemeBinding(View root) {
        // There are no id lookups: all six views are found through their layout tags.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, null));
    }

    /**
     * Slots: 0 is the row, 1 the icon, 2 the title, 3 the subtitle, 4 the switch and 5 the arrow.
     */
    private ItemThemeBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.mDirtyFlags = -1;
        this.arrowView = (ImageView) bindings[5];
        this.arrowView.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.switchView = (SwitchCompat) bindings[4];
        this.switchView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(root);
        this.mCallback1 = new ClickListener(this, 1);
        // Bit 4 makes the first pass fill the views and attach the row click listener.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 6 and 2 match the ids the two setters pass to notifyPropertyChanged(); any other id
        // returns false.
        if (6 == variableId) {
            setThemeData((SettingsData) value);
        } else if (2 != variableId) {
            return false;
        } else {
            setListener((ItemActionHandler) value);
        }
        return true;
    }

    public final void setListener(ItemActionHandler listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 2 lies outside both the 5 mask and the 4 mask, so a new listener updates no
            // view; onClick() reads it at click time.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    public final void setThemeData(SettingsData themeData) {
        this.mThemeData = themeData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        SettingsData settingsData = this.mThemeData;
        ItemActionHandler listener = this.mListener;
        if (listener != null) {
            // settingsData is handed over even when it is null.
            listener.onItemClick(settingsData);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingsData s = this.mThemeData;
        // The 5 mask covers bit 1 (new data) and bit 4 (a full invalidation).
        long dirtyFlags2 = dirtyFlags & 5;
        Boolean checked = null;
        String title = null;
        int showArrowVisibility = 0;
        String subtitle;
        int icon;
        int showSwitchVisibility;
        boolean isSwitchOn;
        if (dirtyFlags2 != 0) {
            Integer iconRes;
            Boolean showSwitchValue;
            if (s != null) {
                title = s.getTitle();
                checked = s.isChecked();
                iconRes = s.getIcon();
                showSwitchValue = s.isShowSwitch();
                subtitle = s.getDescription();
            } else {
                title = null;
                subtitle = null;
                iconRes = null;
                showSwitchValue = null;
            }
            // safeUnbox turns null into false or 0. Missing values therefore give an unchecked
            // switch, icon resource 0, and a hidden switch with the arrow shown.
            isSwitchOn = ViewDataBinding.safeUnbox(checked);
            icon = ViewDataBinding.safeUnbox(iconRes);
            boolean showSwitch = ViewDataBinding.safeUnbox(showSwitchValue);
            if (dirtyFlags2 != 0) {
                // These bits lie outside the 5 and 4 masks tested below, so they don't change
                // which views are updated.
                dirtyFlags |= showSwitch ? 80L : 40L;
            }
            // the switch and the arrow are shown alternately
            showSwitchVisibility = showSwitch ? 0 : 8;
            // Worked case: showSwitch true gives the switch 0 (VISIBLE) and the arrow 8 (GONE).
            // False gives the switch 8 and leaves the arrow at 0.
            if (showSwitch) {
                showArrowVisibility = 8;
            }
        } else {
            // These defaults are never applied, because the update below tests the same 5 mask.
            subtitle = null;
            isSwitchOn = false;
            icon = 0;
            showSwitchVisibility = 0;
        }
        if ((dirtyFlags & 5) != 0) {
            this.arrowView.setVisibility(showArrowVisibility);
            ImageTintUtils.setIcon(this.iconView, icon);
            CompoundButtonBindingAdapter.setChecked(this.switchView, isSwitchOn);
            this.switchView.setVisibility(showSwitchVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 4) != 0) {
            // The whole row is the click target, attached once per full invalidation.
            this.constraintLayout.setOnClickListener(this.mCallback1);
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
