/*
 * Concrete three-text binding that takes its views from the caller and tracks only a dirty-flag
 * word. Flags start at 0 and the constructor does not call invalidateAll, so a rebind is scheduled
 * only after invalidateAll sets bit 0x1. executeBindings just clears the word.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class ThreeTextBindingImpl extends ThreeTextBinding {
	public ThreeTextBindingImpl(final Object _bindingComponent,
			final View _root,
			final TextView titleText, final TextView subtitleText, final TextView valueText) {
		// The three views are forwarded in title, subtitle, value order.
		super(_bindingComponent, _root, titleText, subtitleText, valueText);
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

	/**
	 * Maps three view ids to slots 1, 2 and 3.
	 */
	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
	static {
		VIEWS_WITH_IDS.put(R.id.id_7f0a02d5, 1);
		VIEWS_WITH_IDS.put(R.id.id_7f0a033d, 2);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0355, 3);
	}

}
