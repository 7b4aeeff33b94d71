/*
 * Footer binding built on ItemBaseBinding that tracks only a dirty-flag word and binds no data.
 * invalidateAll sets bit 0x1 and schedules a rebind, hasPendingBindings reports any set bit, and
 * executeBindings clears the word without touching any view.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;

public final class FooterBindingImpl extends ItemBaseBinding {
	public FooterBindingImpl(final int localFieldCount,
			final View _root, final Object _bindingComponent) {
		// Forwards the field count, root view and binding component unchanged to the base class.
		super(localFieldCount, _root, _bindingComponent);
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0L;
		}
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
	public void invalidateAll() {
		synchronized(this) {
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
		return true;
	}

	public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();
	static {
		// Maps three view ids to slot indexes 1, 2 and 3.
		ID_TO_INDEX.put(R.id.id_7f0a01a1, 1);
		ID_TO_INDEX.put(R.id.id_7f0a032b, 2);
		ID_TO_INDEX.put(R.id.id_7f0a032c, 3);
	}

	/**
	 * Starts at 0 and the constructor never calls invalidateAll, so hasPendingBindings returns
	 * false until invalidateAll runs.
	 */
	public long dirtyFlags;

}
