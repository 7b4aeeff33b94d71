/*
 * Concrete progress binding that receives its five views from the caller and keeps one dirty-flag
 * word with no data to bind. The word starts at 0 and the constructor never calls invalidateAll,
 * so nothing is pending until invalidateAll sets bit 0x1 and requests a rebind. executeBindings
 * only resets the word.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressBindingImpl extends ProgressBinding {
	public ProgressBindingImpl(final Object _bindingComponent,
			final View _root,
			final CircularProgressIndicator progressIndicator, final TextView titleText,
			final TextView subtitleText, final TextView valueText, final TextView captionText) {
		// Views go straight to the parent's final fields without any lookup.
		super(_bindingComponent, _root, progressIndicator, titleText, subtitleText, valueText, captionText);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				// Any nonzero bit counts as pending; invalidateAll is the only place that sets
				// one.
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
			// Bit 0x1 marks a full rebind, which then only clears the flags.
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
	 * Maps seven view ids to slot indexes 1 through 7.
	 */
	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
	static {
		VIEWS_WITH_IDS.put(R.id.id_7f0a035c, 1);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0373, 2);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0222, 3);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0372, 4);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0369, 5);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0304, 6);
		VIEWS_WITH_IDS.put(R.id.id_7f0a02fe, 7);
	}

}
