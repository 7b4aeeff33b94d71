/*
 * Binds a layout through ItemBaseBinding with no observed fields. dirtyFlags is a single bit:
 * invalidateAll sets it before requesting a rebind, and executeBindings clears it without updating
 * any view.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;

public final class PanelBinding extends ItemBaseBinding {
	public static final SparseIntArray VIEW_IDS;
	/**
	 * Stays zero until invalidateAll first runs, because the constructor only passes its arguments
	 * up.
	 */
	public long dirtyFlags;
	public PanelBinding(int key, View root, Object bindingComponent) {
		super(key, root, bindingComponent);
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
		// Four view ids map to slots 1 to 4.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(app.R.id.subTitleLy, 1);
		VIEW_IDS.put(app.R.id.subTitle, 2);
		VIEW_IDS.put(R.id.id_7f0a0092, 3);
		VIEW_IDS.put(app.R.id.lottieAnimationView2, 4);
	}
}
