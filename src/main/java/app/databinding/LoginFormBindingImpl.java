/*
 * Builds a LoginFormBinding by letting mapBindings fill an 18-slot array from VIEW_IDS, with the
 * layout_toolbar include in slot 1. The toolbar is observed as local field 0, and its changes set
 * bit 0x1, while invalidateAll sets 0x2 and cascades to the toolbar. executeBindings clears the
 * bits before running the toolbar's pending bindings.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;


public final class LoginFormBindingImpl extends LoginFormBinding {
	public static final IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEW_IDS;
	public long dirtyFlags;
	public LoginFormBindingImpl(View root) {
		// 18 slots hold the root in 0, the toolbar in 1 and the VIEW_IDS slots 2 to 17.
		this(root, ViewDataBinding.mapBindings(null, root, 18, INCLUDES, VIEW_IDS));
	}
	private LoginFormBindingImpl(View root, Object[] views) {
		// For example, a1T maps to slot 8, so views[8] becomes titleView, and slot 17 becomes
		// footerView. A view of another type in a slot throws ClassCastException.
		super(null, root, (MaterialTextView) views[8], (MaterialTextView) views[13], (MaterialTextView) views[17], (ConstraintLayout) views[2], (ConstraintLayout) views[9], (ConstraintLayout) views[14], (TextInputEditText) views[7], (TextInputEditText) views[12], (TextInputEditText) views[5], (ToolbarBinding) views[1]);
		// Views without a field are still cast, which checks their type
		MaterialTextView thirdCaption = (MaterialTextView) views[16];
		MaterialTextView thirdLabel = (MaterialTextView) views[15];
		MaterialTextView secondLabel = (MaterialTextView) views[10];
		MaterialTextView firstLabel = (MaterialTextView) views[3];
		TextInputLayout secondInputLayout = (TextInputLayout) views[6];
		TextInputLayout thirdInputLayout = (TextInputLayout) views[11];
		TextInputLayout firstInputLayout = (TextInputLayout) views[4];
		// invalidateAll below replaces this value with 0x2.
		dirtyFlags = -1;
		// The included toolbar reports its changes to this binding
		if (toolbarBinding != null) {
			setContainedBinding(toolbarBinding);
		}
		((ConstraintLayout) views[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		// A pending toolbar rebind keeps this binding pending too.
		if (toolbarBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This assigns rather than ORs, so an earlier 0x1 toolbar bit gives way to the
			// full-invalidation bit.
			dirtyFlags = 0x2L;
		}
		toolbarBinding.invalidateAll();
		requestRebind();
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
		switch (localFieldId) {
			case 0 :
				ToolbarBinding toolbar = (ToolbarBinding) obj;
				// Field id 0 sets bit 0x1, so 0x0 becomes 0x1 and hasPendingBindings returns true.
				// Other field ids leave the flags alone.
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x1L;
					}
					return true;
				} else {
					return false ;
				}
		}
		// Any localFieldId other than 0 is not observed.
		return false ;
	}
	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
		executeBindingsOn(toolbarBinding);
	}
	@Override
	public boolean setVariable(int localFieldId, Object obj) {
		return true;}
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The toolbar shares the owner, so its lifecycle-bound observers follow the same
		// lifecycle.
		toolbarBinding.setLifecycleOwner(lifecycleOwner);
	}
	static {
		// Slot 0 includes layout_toolbar into slot 1, and the sixteen ids below fill slots 2 to
		// 17.
		INCLUDES = new IncludedLayouts(18);
		INCLUDES.setIncludes(0, new String[] {
		"layout_toolbar"}, new int[] {
		1}, new int[] {
		app.R.layout.layout_toolbar});
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.id_7f0a00f2, 2);
		VIEW_IDS.put(app.R.id.a1L, 3);
		VIEW_IDS.put(app.R.id.a1UT, 4);
		VIEW_IDS.put(app.R.id.a1US, 5);
		VIEW_IDS.put(app.R.id.a1TIS, 6);
		VIEW_IDS.put(app.R.id.a1TI, 7);
		VIEW_IDS.put(app.R.id.a1T, 8);
		VIEW_IDS.put(app.R.id.a2, 9);
		VIEW_IDS.put(app.R.id.a2L, 10);
		VIEW_IDS.put(app.R.id.a2ET, 11);
		VIEW_IDS.put(app.R.id.a2ES, 12);
		VIEW_IDS.put(app.R.id.a2TIS, 13);
		VIEW_IDS.put(app.R.id.a2T, 14);
		VIEW_IDS.put(app.R.id.a3, 15);
		VIEW_IDS.put(app.R.id.a3LS, 16);
		VIEW_IDS.put(R.id.id_7f0a00a1, 17);
	}
}
