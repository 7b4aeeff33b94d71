/*
 * Concrete TwoTextBinding with no observed fields. invalidateAll sets its one dirty bit and then
 * requests a rebind, and executeBindings clears the bit without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class TwoTextBindingImpl extends TwoTextBinding {
	public static final SparseIntArray VIEW_IDS;
	public long dirtyFlags;
	public TwoTextBindingImpl(Object bindingComponent, View root, TextView textView, TextView textView2) {
		super(bindingComponent, root, textView, textView2);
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
		// Any variable id gets true, and no value is stored.
		return true;}
	static {
		VIEW_IDS = new SparseIntArray();
		// animTitle and date_added take slots 1 and 2.
		VIEW_IDS.put(app.R.id.animTitle, 1);
		VIEW_IDS.put(app.R.id.date_added, 2);
	}
}
