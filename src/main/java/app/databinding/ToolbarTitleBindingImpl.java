/*
 * Toolbar binding that holds one String variable, the title, and writes it into the
 * MaterialToolbar on rebind. The constructor maps a two-slot array with no id table, takes slot 1
 * as the toolbar, then calls invalidateAll to set bit 0x2. setVariable with id 8 stores the title
 * and sets bit 0x1. executeBindings reads and clears the flags, then calls setTitle when either
 * bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarTitleBindingImpl extends ViewDataBinding {
	public ToolbarTitleBindingImpl(final View root) {
		// No includes or id table: both slots come from binding tags, with slot 0 as the root.
		this(root, ViewDataBinding.mapBindings(null, root, 2,
				null, null));
	}

	private ToolbarTitleBindingImpl(final View _root, final Object[] views) {
		super(null, _root, 0);
		this.toolbar = (MaterialToolbar) views[1] ;
		((ConstraintLayout) views[0]).setTag(null);
		this.toolbar.setTag(null);
		setRootTag(_root);

		invalidateAll();
	}

	@Override
	public boolean setVariable(final int variableId,
			final Object variable) {
		boolean variableSet = true;
		// variable 8 is the toolbar title
		if (8 == variableId) {
			// The cast is unchecked, so passing a non-String value for id 8 throws
			// ClassCastException.
			this.title = (String) variable;
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			// Observers of property 8 are notified and a rebind is scheduled, so the new title
			// reaches the toolbar on the next pass.
			notifyPropertyChanged(8);
			requestRebind();
		} else {
			// Any other id is rejected, which tells the caller that this binding has no such
			// variable.
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlagsLocal = 0;
		synchronized(this) {
			// The flags are read and reset under the lock, so a bit set by a concurrent
			// setVariable call is kept for the next pass.
			dirtyFlagsLocal = dirtyFlags;
			dirtyFlags = 0L;
		}
		String title = this.title;
		// Mask 0x3 covers both bits. After construction the flags are 0x2 and 0x2 & 0x3 = 0x2;
		// after setVariable, 0x1 & 0x3 = 0x1. Either result is nonzero, so setTitle runs with the
		// current title, which is null until setVariable is called.
		if ((dirtyFlagsLocal & 0x3L) != 0x0L) {
			toolbar.setTitle(title);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0x2 forces setTitle on the next pass even if no title was ever set.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object,
			final int fieldId) {
		return false;
	}

	/**
	 * Written by setVariable and read once per executeBindings.
	 */
	public String title;

	public final MaterialToolbar toolbar;

	// dirty flag
	public long dirtyFlags = -0x1L;

}
