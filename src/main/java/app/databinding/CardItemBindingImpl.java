/*
 * Concrete card binding that finds its views by walking the inflated hierarchy and then tracks
 * rebinds with one dirty-flag word. The public constructor asks mapBindings for a five-slot array
 * indexed through VIEWS_WITH_IDS and casts slots 1 to 4 into the parent's fields. It then calls
 * invalidateAll so the first frame schedules a rebind. No variables or observable fields are
 * bound, so executeBindings only clears the flags.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CardItemBindingImpl extends CardItemBinding {
	public CardItemBindingImpl(final View root) {
		// Five slots: slot 0 is cast to the root ConstraintLayout, and slots 1 to 4 come from the
		// id table below; no included layouts are passed.
		this(root, ViewDataBinding.mapBindings(null, root, 5,
				null, VIEWS_WITH_IDS));
	}

	private CardItemBindingImpl(final View _root, final Object[] views) {
		super(null, _root,
				(ConstraintLayout) views[2],
				(MaterialCardView) views[1],
				(RoundedImageView) views[3],
				(TextView) views[4]);
		((ConstraintLayout) views[0]).setTag(null);
		// After slot 0's binding tag is cleared, the root tag is registered so DataBindingUtil can
		// later find this binding from the root view.
		setRootTag(_root);

		// Replaces the initial all-ones value with bit 0x1 and requests the first rebind.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit reports pending work, including the all-ones start value.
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
		// Accepts every variable id and value without storing or binding anything.
		boolean variableSet = true;
		return variableSet;
	}

	// dirty flag
	public long dirtyFlags = -0x1L;

	/**
	 * Maps view ids to slot indexes: slot 1 becomes cardView, 2 rootLayout, 3 coverImage and 4
	 * captionText.
	 */
	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
	static {
		VIEWS_WITH_IDS.put(R.id.id_7f0a0100, 1);
		VIEWS_WITH_IDS.put(R.id.id_7f0a00d0, 2);
		VIEWS_WITH_IDS.put(R.id.id_7f0a034f, 3);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0350, 4);
	}

}
