/*
 * Binds a screen to a ThemesViewModel and carries an included toolbar binding as a child. Two text
 * views stand for the two values of the model's Boolean theme LiveData: the title is selected when
 * it holds true, and the subtitle otherwise. Clicking the title sends TRUE to the model's
 * themeChangeListener, and clicking the subtitle sends FALSE. mDirtyFlags uses bit 1 for toolbar
 * changes, 2 for LiveData changes, 4 for local field 2, 16 for setTheme() and 32 for
 * invalidateAll(). Invalidation, pending checks, execution and the lifecycle owner are all passed
 * on to the toolbar.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landatro.applock.ui.notifications.ForwardingObserver;
import com.landatro.applock.ui.themes.ThemesViewModel;
import com.google.android.material.textview.MaterialTextView;

import app.listener.ItemClickCallback;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.util.CommonUtils;

public final class ThemeLayoutBinding extends ThemeItemBinding implements ClickHandler {
    /**
     * Six slots: slot 0 includes layout_toolbar, whose binding is stored in slot 3.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public final ClickListener mCallback2;
    public final ClickListener mCallback1;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 are found by id, while the title and subtitle in slots 1 and 2 come from
        // their layout tags.
        sViewsWithIds.put(R.id.container_main, 4);
        sViewsWithIds.put(R.id.id_7f0a0056, 5);
    }

    public ThemeLayoutBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private ThemeLayoutBinding(View root, Object[] bindings) {
        // Slots 5 and 4 are the two FrameLayouts, 1 and 2 the title and subtitle, and 3 the
        // included toolbar binding.
        super(null, root, (FrameLayout) bindings[5], (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[2], (FrameLayout) bindings[4],
                (ToolbarBinding) bindings[3]);
        this.mDirtyFlags = -1;
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // link the included toolbar binding back to this one
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        // Bit 32 is inside both masks that executeBindings() reads, so the first pass sets the
        // selection and attaches both listeners. It also invalidates the toolbar.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 4 stores anything. Ids 1 and 3 still return true, and any other id returns
        // false.
        if (1 == variableId) {
            ViewDataBinding binding = (ViewDataBinding) value;
        } else if (3 == variableId) {
            ItemClickCallback callback = (ItemClickCallback) value;
        } else if (4 == variableId) {
            setTheme((ThemesViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTheme(ThemesViewModel theme) {
        this.theme = theme;
        synchronized (this) {
            // Bit 16 is in the 50 mask, so the next pass reads the new model's theme LiveData and
            // moves the local field 1 registration to it.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Reached from onFieldChange() for local field 0 (the toolbar). Bit 1 lies outside the 50 and 32 masks, so
     * it only makes hasPendingBindings report true.
     */
    public final boolean onChangeThemeFlag(int flag) {
        if (flag == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from onFieldChange() for local field 1, the theme LiveData. Bit 2 is inside the 50 mask, so a
     * new value re-selects the title or subtitle.
     */
    public final boolean onChangeTitleFlag(int flag) {
        if (flag == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        ThemesViewModel themeViewModel;
        ForwardingObserver listener;
        // Source 1 (the title) sends TRUE and source 2 (the subtitle) sends FALSE, the same values
        // for which executeBindings() selects that view. A null model or listener drops the click.
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            themeViewModel = this.theme;
            if (themeViewModel == null) {
                return;
            }
            listener = themeViewModel.themeChangeListener;
            if (listener == null) {
                return;
            }
            listener.accept(Boolean.FALSE);
        } else {
            themeViewModel = this.theme;
            if (themeViewModel == null) {
                return;
            }
            listener = themeViewModel.themeChangeListener;
            if (listener == null) {
                return;
            }
            listener.accept(Boolean.TRUE);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ThemesViewModel theme = this.theme;
        // The 50 mask covers bits 2, 16 and 32: a LiveData change, a new model or a full
        // invalidation.
        long dirtyFlags2 = dirtyFlags & 50;
        boolean titleSelected = false;
        boolean subtitleSelected = false;
        if (dirtyFlags2 != 0) {
            androidx.lifecycle.MutableLiveData themeLiveData = theme != null ? theme.theme : null;
            // Registers the current LiveData at local field 1, so later changes return through
            // onFieldChange(1, ...).
            updateLiveDataRegistration(1, themeLiveData);
            // A null model, LiveData or value unboxes to false, which selects the subtitle. So
            // before the LiveData has a value, the subtitle is selected and the title is not.
            boolean themeFlag = ViewDataBinding.safeUnbox(themeLiveData != null ? (Boolean) themeLiveData.getValue() : null);
            if (dirtyFlags2 != 0) {
                // These bits lie outside the 50 and 32 masks, so they change none of the later
                // tests.
                dirtyFlags |= themeFlag ? (long) 128 : (long) 64;
            }
            titleSelected = themeFlag;
            subtitleSelected = !themeFlag;
        }
        if ((dirtyFlags & 50) != 0) {
            CommonUtils.setViewSelected(this.titleView, titleSelected);
            CommonUtils.setViewSelected(this.subtitleView, subtitleSelected);
        }
        // Listeners are attached only on a full invalidation. onClick() looks up the model at
        // click time, so a new model needs no re-attach.
        if ((dirtyFlags & 32) != 0) {
            this.titleView.setOnClickListener(this.mCallback1);
            this.subtitleView.setOnClickListener(this.mCallback2);
        }
        // Runs the included toolbar's pending bindings after this binding's own.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding also counts as pending while the included toolbar still has work.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 32, then invalidates the toolbar so that both rebind
            // together.
            this.mDirtyFlags = 32;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        switch (localFieldId) {
            case 0:
                ToolbarBinding toolbarBinding = (ToolbarBinding) obj;
                return onChangeThemeFlag(index);
            case 1:
                androidx.lifecycle.LiveData themeLiveData = (androidx.lifecycle.LiveData) obj;
                return onChangeTitleFlag(index);
            case 2:
                ViewDataBinding title = (ViewDataBinding) obj;
                if (index == 0) {
                    synchronized (this) {
                        // Bit 4 lies outside the 50 and 32 masks, so it only marks the binding as
                        // pending.
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the toolbar so that its LiveData bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /** The view model set through setTheme; its theme LiveData is observed as local field 1. */
    public ThemesViewModel theme;
}
