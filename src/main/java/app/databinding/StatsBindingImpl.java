/*
 * Concrete StatsBinding that forwards its four views and keeps one dirty bit. invalidateAll sets
 * 0x1 and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class StatsBindingImpl extends StatsBinding {
	public static final SparseIntArray VIEW_IDS;
	/**
	 * Read and written only inside synchronized blocks, since the constructor leaves it at its
	 * default zero.
	 */
	public long dirtyFlags;
	public StatsBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout, TextView textView, TextView textView2, TextView textView3) {
		super(bindingComponent, root, rootLayout, textView, textView2, textView3);
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}
	@Override
	public boolean onFieldChange(int index, Object obj, int fieldId) {
		// Nothing is observed, so every call returns false.
		return false ;
	}
	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}
	@Override
	public boolean setVariable(int localFieldId, Object obj) {
		return true;}
	static {
		// Three view ids map to slots 1 to 3.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(app.R.id.animTitle, 1);
		VIEW_IDS.put(app.R.id.stat_views, 2);
		VIEW_IDS.put(app.R.id.stat_saved, 3);
	}
}
