/*
 * Binds a layout through ListItemBaseBinding and passes its TextView up. With nothing observed,
 * dirtyFlags carries one bit, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class ListHeaderBinding extends ListItemBaseBinding {
	public static final SparseIntArray VIEW_IDS;
	public long dirtyFlags;
	public ListHeaderBinding(Object bindingComponent, View root, TextView imageView) {
		super(bindingComponent, root, imageView);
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
		return true;}
	static {
		// Maps four view ids to slots 1 to 4; slot 0 is left for the layout root.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(app.R.id.animTitle, 1);
		VIEW_IDS.put(app.R.id.animView, 2);
		VIEW_IDS.put(app.R.id.animSubTitle, 3);
		VIEW_IDS.put(app.R.id.fab_menu, 4);
	}
}
