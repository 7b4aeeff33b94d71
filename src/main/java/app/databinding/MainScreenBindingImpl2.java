/*
 * Concrete main-screen binding that maps a 54-slot view array, casts 31 of its entries into the
 * parent's fields and drives the included toolbar binding. mapBindings fills slot 1 with the
 * toolbar include listed in INCLUDES and slots 2 to 53 from VIEWS_WITH_IDS. Slots the constructor
 * does not pass on, such as 6, 8, 9, 12 and 16, are located but not stored in any field.
 * invalidateAll sets bit 0x2 and invalidates the toolbar, toolbar notices on local field 0 set bit
 * 0x1, and executeBindings clears the flags and then runs the toolbar.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ncorti.slidetoact.SlideToActView;


public final class MainScreenBindingImpl2 extends MainScreenBinding2 {
	public MainScreenBindingImpl2(final View root) {
		// 54 slots: slot 0 is the root ConstraintLayout, slot 1 the toolbar include, and slots 2
		// to 53 the id-mapped views below.
		this(root, ViewDataBinding.mapBindings(null, root, 54,
				INCLUDES, VIEWS_WITH_IDS));
	}

	private MainScreenBindingImpl2(final View _root, final Object[] views) {
		// Arguments follow the parent constructor order, not slot order. For example,
		// contentLayout comes from slot 48, headerLayout from 25 and footerLayout from 5, so any
		// change to VIEWS_WITH_IDS must be matched by these indexes.
		super(null, _root,
				(FrameLayout) views[3],
				(BottomNavigationView) views[4],
				(ConstraintLayout) views[48],
				(ConstraintLayout) views[25],
				(ConstraintLayout) views[34],
				(ConstraintLayout) views[28],
				(ConstraintLayout) views[7],
				(ConstraintLayout) views[10],
				(ConstraintLayout) views[18],
				(ConstraintLayout) views[5],
				(ConstraintLayout) views[14],
				(SlideToActView) views[51],
				(ToolbarBinding) views[1],
				(ImageView) views[53],
				(FragmentContainerView) views[2],
				(RecyclerView) views[46],
				(View) views[11],
				(View) views[15],
				(View) views[19],
				(TextView) views[50],
				(TextView) views[38],
				(TextView) views[39],
				(TextView) views[32],
				(TextView) views[33],
				(TextView) views[47],
				(TextView) views[13],
				(TextView) views[22],
				(TextView) views[17],
				(TextView) views[52],
				(TextView) views[24],
				(View) views[44]);
		// Let the included toolbar binding know which binding contains it
		ViewDataBinding containedBinding = toolbarBinding;
		if (containedBinding != null) {
			// Makes this screen the toolbar binding's container, so rebind requests from the
			// toolbar are routed through here.
			setContainedBinding(containedBinding);
		}
		((ConstraintLayout) views[0]).setTag(null);
		// Stores this binding on the root view so DataBindingUtil can look it up from there.
		setRootTag(_root);

		// Leaves bit 0x2 set and the toolbar invalidated, so the first pass executes both
		// bindings.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included toolbar counts as pending for the whole screen.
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
		// This binding sets no view values; the toolbar's pending bindings run after this
		// binding's flags are cleared.
		executeBindingsOn(toolbarBinding);
	}

	@Override
	public void setLifecycleOwner(final LifecycleOwner _lifecycleOwner) {
		super.setLifecycleOwner(_lifecycleOwner);
		// The included toolbar receives the same lifecycle owner as the screen.
		toolbarBinding.setLifecycleOwner(_lifecycleOwner);
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Overwrites any earlier bits with the invalidate-all bit 0x2.
			dirtyFlags = 0x2L;
		}
		toolbarBinding.invalidateAll();
		// The toolbar is invalidated first, so both bindings are dirty when the requested rebind
		// runs.
		requestRebind();
	}

	private boolean onChangeToolbarBinding(final ToolbarBinding ToolbarBinding,
			final int fieldID) {
		// Only field id 0 from the toolbar sets bit 0x1 and returns true. A notice with field id
		// 5, for example, returns false and leaves dirtyFlags unchanged.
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
		switch (localFieldId) {
			case 0 :
			// Local field 0 is the toolbar binding; other indexes return false.
			return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId,
			final Object variable) {
		// Accepts every variable id without storing or binding it.
		boolean variableSet = true;
		return variableSet;
	}

	// dirty flag
	public long dirtyFlags = -0x1L;

	/**
	 * Sized to the same 54 slots. Entry 0 says the root holds one include, layout_toolbar, placed
	 * at slot 1 and inflated from R.layout.layout_toolbar.
	 */
	public static final IncludedLayouts INCLUDES = new IncludedLayouts(54);

	public static final SparseIntArray VIEWS_WITH_IDS;
	static {
		INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
		VIEWS_WITH_IDS = new SparseIntArray();
		// The fragment host maps to slot 2; the ids that follow fill slots 3 to 53 in order.
		VIEWS_WITH_IDS.put(R.id.my_nav_host_fragment2, 2);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0056, 3);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0077, 4);
		VIEWS_WITH_IDS.put(R.id.id_7f0a00d8, 5);
		VIEWS_WITH_IDS.put(R.id.id_7f0a01fb, 6);
		VIEWS_WITH_IDS.put(R.id.id_7f0a00cc, 7);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0301, 8);
		VIEWS_WITH_IDS.put(R.id.id_7f0a00cd, 9);
		VIEWS_WITH_IDS.put(R.id.id_7f0a00d3, 10);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0275, 11);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0317, 12);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0318, 13);
		VIEWS_WITH_IDS.put(R.id.id_7f0a00de, 14);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0276, 15);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0334, 16);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0335, 17);
		VIEWS_WITH_IDS.put(R.id.id_7f0a00d6, 18);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0277, 19);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0323, 20);
		VIEWS_WITH_IDS.put(R.id.id_7f0a031d, 21);
		VIEWS_WITH_IDS.put(R.id.id_7f0a031e, 22);
		VIEWS_WITH_IDS.put(R.id.id_7f0a033f, 23);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0340, 24);
		VIEWS_WITH_IDS.put(R.id.id_7f0a00c9, 25);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0329, 26);
		VIEWS_WITH_IDS.put(R.id.id_7f0a02ed, 27);
		VIEWS_WITH_IDS.put(R.id.id_7f0a00cb, 28);
		VIEWS_WITH_IDS.put(R.id.id_7f0a018e, 29);
		VIEWS_WITH_IDS.put(R.id.id_7f0a02f5, 30);
		VIEWS_WITH_IDS.put(R.id.id_7f0a02f4, 31);
		VIEWS_WITH_IDS.put(R.id.id_7f0a02f2, 32);
		VIEWS_WITH_IDS.put(R.id.id_7f0a02f3, 33);
		VIEWS_WITH_IDS.put(R.id.id_7f0a00ca, 34);
		VIEWS_WITH_IDS.put(R.id.id_7f0a018d, 35);
		VIEWS_WITH_IDS.put(R.id.id_7f0a02f1, 36);
		VIEWS_WITH_IDS.put(R.id.id_7f0a02f0, 37);
		VIEWS_WITH_IDS.put(R.id.id_7f0a02ee, 38);
		VIEWS_WITH_IDS.put(R.id.id_7f0a02ef, 39);
		VIEWS_WITH_IDS.put(R.id.id_7f0a00cf, 40);
		VIEWS_WITH_IDS.put(R.id.id_7f0a019c, 41);
		VIEWS_WITH_IDS.put(R.id.id_7f0a019d, 42);
		VIEWS_WITH_IDS.put(R.id.id_7f0a019b, 43);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0381, 44);
		VIEWS_WITH_IDS.put(R.id.id_7f0a01a2, 45);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0253, 46);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0313, 47);
		VIEWS_WITH_IDS.put(R.id.id_7f0a00c8, 48);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0328, 49);
		VIEWS_WITH_IDS.put(R.id.id_7f0a02ec, 50);
		VIEWS_WITH_IDS.put(R.id.id_7f0a00f9, 51);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0338, 52);
		VIEWS_WITH_IDS.put(R.id.id_7f0a0196, 53);
	}

}
