/*
 * Concrete toolbar binding that takes the toolbar from the caller and binds no data. Screen
 * bindings that include a ToolbarBinding reach these methods through their own invalidateAll,
 * hasPendingBindings and executeBindings. Flags start at 0, invalidateAll sets bit 0x1 and
 * requests a rebind, and executeBindings clears the word.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBindingImpl extends ToolbarBinding {
	public ToolbarBindingImpl(final Object _bindingComponent,
			final View _root,
			final MaterialToolbar toolbar) {
		super(_bindingComponent, _root, toolbar);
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
		synchronized(this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0x1 makes hasPendingBindings true for a containing screen until the next
			// execute.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object,
			final int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(final int variableId,
			final Object variable) {
		boolean variableSet = true;
		// Accepts every variable id without storing it.
		return variableSet;
	}

	// dirty flag
	public long dirtyFlags;

	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
	static {
		// A single view id, mapped to slot 1.
		VIEWS_WITH_IDS.put(R.id.id_7f0a037a, 1);
	}

}
