/*
 * Concrete list-screen binding that maps a three-slot view array, wires in the included toolbar
 * binding and forwards lifecycle and rebind work to it. mapBindings places the toolbar include
 * named in INCLUDES into slot 1 as a ToolbarBinding and the RecyclerView into slot 2 through
 * VIEWS_WITH_IDS. The toolbar becomes a child binding, so its pending state counts toward this
 * one, and invalidateAll, executeBindings and setLifecycleOwner all pass down to it. Toolbar
 * notices on local field 0 set bit 0x1 of dirtyFlags, and invalidateAll sets 0x2.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;


public final class ListScreenBindingImpl extends ListScreenBinding2 {
	public ListScreenBindingImpl(final View root) {
		this(root, ViewDataBinding.mapBindings(null, root, 3,
				INCLUDES, VIEWS_WITH_IDS));
	}

	private ListScreenBindingImpl(final View _root, final Object[] views) {
		super(null, _root,
				(ToolbarBinding) views[1],
				(RecyclerView) views[2]);
		// Let the included toolbar binding know which binding contains it
		ViewDataBinding containedBinding = toolbarBinding;
		if (containedBinding != null) {
			// Makes this binding the toolbar binding's container, so rebind requests from the
			// toolbar are routed through this binding.
			setContainedBinding(containedBinding);
		}
		((ConstraintLayout) views[0]).setTag(null);
		setRootTag(_root);

		// Sets bit 0x2, invalidates the toolbar and requests the first rebind.
		invalidateAll();
	}

	@Override
	public boolean setVariable(final int variableId,
			final Object variable) {
		// Accepts every variable id without storing it.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// A clean screen still reports pending work while the included toolbar has bindings it has
		// not executed.
		if (toolbarBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0L;
		}
		// This binding sets no view values itself; it clears its flags and then runs the toolbar's
		// pending bindings.
		executeBindingsOn(toolbarBinding);
	}

	@Override
	public void setLifecycleOwner(final LifecycleOwner _lifecycleOwner) {
		super.setLifecycleOwner(_lifecycleOwner);
		// Hands the same owner to the included toolbar so both bindings follow one lifecycle.
		toolbarBinding.setLifecycleOwner(_lifecycleOwner);
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x2 is the invalidate-all bit; the toolbar-change bit 0x1 is set separately in
			// onChangeToolbarBinding.
			dirtyFlags = 0x2L;
		}
		// The toolbar is marked dirty before this binding requests its rebind, so both are handled
		// in the same pass.
		toolbarBinding.invalidateAll();
		requestRebind();
	}

	private boolean onChangeToolbarBinding(final ToolbarBinding ToolbarBinding,
			final int fieldID) {
		// Only field id 0 marks this binding dirty and returns true; a notice with any other field
		// id leaves dirtyFlags unchanged.
		if (fieldID == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object,
			final int fieldId) {
		// Local field 0 is the toolbar binding; any other index falls through to false.
		switch (localFieldId) {
			case 0 :
			return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
		}
		return false;
	}

	// dirty flag
	public long dirtyFlags = -0x1L;

	/**
	 * Three slots for the layout. Include entry 0 says the root view holds the layout_toolbar
	 * include at slot 1.
	 */
	public static final IncludedLayouts INCLUDES = new IncludedLayouts(3);

	public static final SparseIntArray VIEWS_WITH_IDS;
	static {
		INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
		VIEWS_WITH_IDS = new SparseIntArray();
		// The RecyclerView's id maps to slot 2.
		VIEWS_WITH_IDS.put(R.id.id_7f0a0237, 2);
	}

}
