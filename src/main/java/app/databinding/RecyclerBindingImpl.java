/*
 * Concrete RecyclerBinding whose only state is one dirty bit. invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without writing any view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBindingImpl extends RecyclerBinding {
	public static final SparseIntArray VIEW_IDS;
	public long dirtyFlags;
	public RecyclerBindingImpl(Object bindingComponent, View root, RecyclerView recyclerView) {
		super(bindingComponent, root, recyclerView);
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
		// No local fields are observed, so field changes are never reported.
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
		VIEW_IDS = new SparseIntArray();
		// The only id, login_back, maps to slot 1.
		VIEW_IDS.put(app.R.id.login_back, 1);
	}
}
