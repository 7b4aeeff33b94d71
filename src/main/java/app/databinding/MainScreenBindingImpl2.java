package app.databinding;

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


/**
 * Binds the main screen with one included toolbar. It has no variables, so the flags only record
 * toolbar changes and full invalidation.
 */
public final class MainScreenBindingImpl2 extends MainScreenBinding2 {
	/**
	 * 54 is one more than the highest slot read below, which is 53. Adding a view means raising
	 * this count and the one given to INCLUDES together.
	 */
	public MainScreenBindingImpl2(final View root) {
		this(root, ViewDataBinding.mapBindings(null, root, 54,
				INCLUDES, VIEWS_WITH_IDS));
	}

	private MainScreenBindingImpl2(final View _root, final Object[] views) {
		// Each index must be the slot that VIEWS_WITH_IDS gives that view's id, or slot 1 for the
		// toolbar include. Slot 0 is the root layout. A wrong index of the same type binds the
		// wrong view without any error.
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
		// This is set before invalidateAll below, which also invalidates the toolbar binding.
		if (containedBinding != null) {
			setContainedBinding(containedBinding);
		}
		((ConstraintLayout) views[0]).setTag(null);
		setRootTag(_root);

		// Replaces the initial -1 with 0x2 and invalidates the toolbar, so the first pass counts
		// as a full rebind.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Checked outside this object's lock because the toolbar binding guards its own flags.
		if (toolbarBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Nothing on this screen itself is bound, so only the flags are cleared before the
			// toolbar runs its own pending work.
			dirtyFlags = 0L;
		}
		executeBindingsOn(toolbarBinding);
	}

	@Override
	public void setLifecycleOwner(final LifecycleOwner _lifecycleOwner) {
		super.setLifecycleOwner(_lifecycleOwner);
		// Keeps the included toolbar on the same lifecycle owner as this screen.
		toolbarBinding.setLifecycleOwner(_lifecycleOwner);
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x2 marks a full invalidation. It is kept apart from 0x1, which
			// onChangeToolbarBinding sets.
			dirtyFlags = 0x2L;
		}
		toolbarBinding.invalidateAll();
		requestRebind();
	}

	private boolean onChangeToolbarBinding(final ToolbarBinding ToolbarBinding,
			final int fieldID) {
		// Only field id 0 marks this binding dirty. Any other id returns false and leaves the
		// flags unchanged.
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
		// Local field 0 is the toolbar binding, and no other slot is tracked.
		switch (localFieldId) {
			case 0 :
			return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId,
			final Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	// dirty flag
	public long dirtyFlags = -0x1L;

	public static final IncludedLayouts INCLUDES = new IncludedLayouts(54);

	public static final SparseIntArray VIEWS_WITH_IDS;
	static {
		// Puts the toolbar include in slot 1, which the constructor casts to ToolbarBinding. Slots
		// 2 to 53 come from VIEWS_WITH_IDS.
		INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{2131558540});
		// Each id maps to one slot. Slots must stay unique, must not reuse 0 or 1, and must stay
		// below 54.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(2131362291, 2);
		VIEWS_WITH_IDS.put(2131361878, 3);
		VIEWS_WITH_IDS.put(2131361911, 4);
		VIEWS_WITH_IDS.put(2131362008, 5);
		VIEWS_WITH_IDS.put(2131362299, 6);
		VIEWS_WITH_IDS.put(2131361996, 7);
		VIEWS_WITH_IDS.put(2131362561, 8);
		VIEWS_WITH_IDS.put(2131361997, 9);
		VIEWS_WITH_IDS.put(2131362003, 10);
		VIEWS_WITH_IDS.put(2131362421, 11);
		VIEWS_WITH_IDS.put(2131362583, 12);
		VIEWS_WITH_IDS.put(2131362584, 13);
		VIEWS_WITH_IDS.put(2131362014, 14);
		VIEWS_WITH_IDS.put(2131362422, 15);
		VIEWS_WITH_IDS.put(2131362612, 16);
		VIEWS_WITH_IDS.put(2131362613, 17);
		VIEWS_WITH_IDS.put(2131362006, 18);
		VIEWS_WITH_IDS.put(2131362423, 19);
		VIEWS_WITH_IDS.put(2131362595, 20);
		VIEWS_WITH_IDS.put(2131362589, 21);
		VIEWS_WITH_IDS.put(2131362590, 22);
		VIEWS_WITH_IDS.put(2131362623, 23);
		VIEWS_WITH_IDS.put(2131362624, 24);
		VIEWS_WITH_IDS.put(2131361993, 25);
		VIEWS_WITH_IDS.put(2131362601, 26);
		VIEWS_WITH_IDS.put(2131362541, 27);
		VIEWS_WITH_IDS.put(2131361995, 28);
		VIEWS_WITH_IDS.put(2131362190, 29);
		VIEWS_WITH_IDS.put(2131362549, 30);
		VIEWS_WITH_IDS.put(2131362548, 31);
		VIEWS_WITH_IDS.put(2131362546, 32);
		VIEWS_WITH_IDS.put(2131362547, 33);
		VIEWS_WITH_IDS.put(2131361994, 34);
		VIEWS_WITH_IDS.put(2131362189, 35);
		VIEWS_WITH_IDS.put(2131362545, 36);
		VIEWS_WITH_IDS.put(2131362544, 37);
		VIEWS_WITH_IDS.put(2131362542, 38);
		VIEWS_WITH_IDS.put(2131362543, 39);
		VIEWS_WITH_IDS.put(2131361999, 40);
		VIEWS_WITH_IDS.put(2131362204, 41);
		VIEWS_WITH_IDS.put(2131362205, 42);
		VIEWS_WITH_IDS.put(2131362203, 43);
		VIEWS_WITH_IDS.put(2131362689, 44);
		VIEWS_WITH_IDS.put(2131362210, 45);
		VIEWS_WITH_IDS.put(2131362387, 46);
		VIEWS_WITH_IDS.put(2131362579, 47);
		VIEWS_WITH_IDS.put(2131361992, 48);
		VIEWS_WITH_IDS.put(2131362600, 49);
		VIEWS_WITH_IDS.put(2131362540, 50);
		VIEWS_WITH_IDS.put(2131362041, 51);
		VIEWS_WITH_IDS.put(2131362616, 52);
		VIEWS_WITH_IDS.put(2131362198, 53);
	}

}
