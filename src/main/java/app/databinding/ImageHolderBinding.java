/*
 * Binds a layout with one ImageView and nothing to observe, so dirtyFlags only carries bit 0x1 for
 * a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

public final class ImageHolderBinding extends AvatarBinding {
	public static final SparseIntArray VIEW_IDS;
	/**
	 * Starts at 0 because the constructor does not call invalidateAll.
	 */
	public long dirtyFlags;
	public ImageHolderBinding(Object bindingComponent, View root, ImageView imageView) {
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
		// No local fields are observed, so no change marks this binding dirty.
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
		VIEW_IDS.put(app.R.id.imageView, 1);
	}
}
