/*
 * Concrete options binding that receives its five views already resolved from the caller instead
 * of mapping them from a root. dirtyFlags starts at 0 and the constructor does not call
 * invalidateAll, so hasPendingBindings stays false until invalidateAll sets bit 0x1 and requests a
 * rebind. executeBindings then clears the word without touching any view.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import com.google.android.material.textview.MaterialTextView;

public final class OptionsBindingImpl extends OptionsBinding2 {
	public OptionsBindingImpl(final Object _bindingComponent,
			final View _root,
			final MaterialTextView firstLabel, final MaterialTextView secondLabel,
			final RadioButton firstOption, final RadioButton secondOption,
			final RadioButton thirdOption) {
		// Passes the caller's views straight to the parent, which keeps them in final fields.
		super(_bindingComponent, _root, firstLabel, secondLabel, firstOption, secondOption, thirdOption);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any nonzero bit means pending; here only invalidateAll sets one.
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
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object,
			final int fieldId) {
		// No observable fields are registered, so every change notice is declined.
		return false;
	}

	@Override
	public boolean setVariable(final int variableId,
			final Object variable) {
		// Accepts every variable id without storing it.
		boolean variableSet = true;
		return variableSet;
	}

	// dirty flag
	public long dirtyFlags;

	/**
	 * Maps nine view ids to slot indexes 1 through 9.
	 */
	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
	static {
		VIEWS_WITH_IDS.put(R.id.id_7f0a0373, 1);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0226, 2);
		VIEWS_WITH_IDS.put(R.id.id_7f0a022e, 3);
		VIEWS_WITH_IDS.put(R.id.id_7f0a022d, 4);
		VIEWS_WITH_IDS.put(R.id.id_7f0a022c, 5);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0093, 6);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0099, 7);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0297, 8);
		VIEWS_WITH_IDS.put(R.id.id_7f0a012e, 9);
	}

}
