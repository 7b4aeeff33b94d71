/*
 * Concrete VideoListBinding that forwards six views and only tracks whether a rebind is due.
 * invalidateAll sets bit 0x1 and requests a rebind, and executeBindings clears the bit without
 * touching any view. hasPendingBindings reads the bit under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class VideoListBindingImpl extends VideoListBinding {
	public static final SparseIntArray VIEW_IDS;
	/**
	 * Zero after construction, since the constructor does not call invalidateAll.
	 */
	public long dirtyFlags;
	public VideoListBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout, FrameLayout frameLayout, ImageView imageView, RecyclerView recyclerView, TextView textView, YouTubePlayerView playerView) {
		super(bindingComponent, root, rootLayout, frameLayout, imageView, recyclerView, textView, playerView);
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
		// No local fields are observed, so changes are never reported.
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
		// Any id is accepted, and no value is stored.
		return true;}
	static {
		VIEW_IDS = new SparseIntArray();
		// Twelve view ids take slots 1 to 12, one slot each.
		VIEW_IDS.put(app.R.id.barrier, 1);
		VIEW_IDS.put(app.R.id.location, 2);
		VIEW_IDS.put(app.R.id.men, 3);
		VIEW_IDS.put(app.R.id.mainImage, 4);
		VIEW_IDS.put(app.R.id.main_ar, 5);
		VIEW_IDS.put(app.R.id.progress, 6);
		VIEW_IDS.put(app.R.id.listImage, 7);
		VIEW_IDS.put(app.R.id.listTitle, 8);
		VIEW_IDS.put(app.R.id.listPrice, 9);
		VIEW_IDS.put(app.R.id.listDate, 10);
		VIEW_IDS.put(app.R.id.listAddress, 11);
		VIEW_IDS.put(app.R.id.cl, 12);
	}
}
