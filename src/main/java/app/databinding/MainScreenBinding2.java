/*
 * Abstract main-screen binding that stores thirty views and one included ToolbarBinding in final
 * fields, all passed in by the subclass constructor. The views are a frame, a bottom navigation
 * bar, a fragment host, a RecyclerView, nine ConstraintLayouts, a slide-to-act control, a logo
 * image, four plain View fields and eleven TextViews. The base class is told of one observable
 * local field, which the implementation uses for change notices from the toolbar binding. Callers
 * read views straight from these fields, with no id lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ncorti.slidetoact.SlideToActView;

public abstract class MainScreenBinding2 extends ViewDataBinding {
	public MainScreenBinding2(final Object _bindingComponent, final View _root, final FrameLayout
			frameContainer, final BottomNavigationView bottomNavigation,
			final ConstraintLayout contentLayout, final ConstraintLayout headerLayout,
			final ConstraintLayout filterLayout, final ConstraintLayout sortLayout,
			final ConstraintLayout summaryLayout, final ConstraintLayout mapLayout,
			final ConstraintLayout listLayout, final ConstraintLayout footerLayout,
			final ConstraintLayout emptyLayout, final SlideToActView slideAction,
			final ToolbarBinding toolbarBinding, final ImageView imageLogo,
			final FragmentContainerView fragmentContainer, final RecyclerView recyclerView,
			final View dividerTop, final View dividerMiddle, final View dividerBottom,
			final TextView titleText, final TextView subtitleText, final TextView detailText,
			final TextView statusText, final TextView priceText, final TextView hintText,
			final TextView countText, final TextView timeText, final TextView dateText,
			final TextView addressText, final TextView noteText, final View bottomDivider) {
		// One local field slot is reserved for watching the included toolbar binding.
		super(_bindingComponent, _root, 1);
		this.frameContainer = frameContainer;
		this.bottomNavigation = bottomNavigation;
		this.contentLayout = contentLayout;
		this.headerLayout = headerLayout;
		this.filterLayout = filterLayout;
		this.sortLayout = sortLayout;
		this.summaryLayout = summaryLayout;
		this.mapLayout = mapLayout;
		this.listLayout = listLayout;
		this.footerLayout = footerLayout;
		this.emptyLayout = emptyLayout;
		this.slideAction = slideAction;
		this.toolbarBinding = toolbarBinding;
		this.imageLogo = imageLogo;
		this.fragmentContainer = fragmentContainer;
		this.recyclerView = recyclerView;
		this.dividerTop = dividerTop;
		this.dividerMiddle = dividerMiddle;
		this.dividerBottom = dividerBottom;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.detailText = detailText;
		this.statusText = statusText;
		this.priceText = priceText;
		this.hintText = hintText;
		this.countText = countText;
		this.timeText = timeText;
		this.dateText = dateText;
		this.addressText = addressText;
		this.noteText = noteText;
		this.bottomDivider = bottomDivider;
	}

	public final FrameLayout frameContainer;

	public final BottomNavigationView bottomNavigation;

	/**
	 * The nine ConstraintLayout fields follow constructor order, which differs from their slot
	 * order in MainScreenBindingImpl2.
	 */
	public final ConstraintLayout contentLayout;

	public final ConstraintLayout headerLayout;

	public final ConstraintLayout filterLayout;

	public final ConstraintLayout sortLayout;

	public final ConstraintLayout summaryLayout;

	public final ConstraintLayout mapLayout;

	public final ConstraintLayout listLayout;

	public final ConstraintLayout footerLayout;

	public final ConstraintLayout emptyLayout;

	/**
	 * A SlideToActView control, typed by its own class so callers get its full API.
	 */
	public final SlideToActView slideAction;

	/**
	 * A binding for the included toolbar layout rather than a View; the implementation registers
	 * it as a child binding and forwards rebinds to it.
	 */
	public final ToolbarBinding toolbarBinding;

	public final ImageView imageLogo;

	public final FragmentContainerView fragmentContainer;

	public final RecyclerView recyclerView;

	/**
	 * dividerTop, dividerMiddle and dividerBottom are typed only as View, so callers get no
	 * widget-specific API.
	 */
	public final View dividerTop;

	public final View dividerMiddle;

	public final View dividerBottom;

	/**
	 * Eleven TextView fields run from titleText to noteText in constructor order.
	 */
	public final TextView titleText;

	public final TextView subtitleText;

	public final TextView detailText;

	public final TextView statusText;

	public final TextView priceText;

	public final TextView hintText;

	public final TextView countText;

	public final TextView timeText;

	public final TextView dateText;

	public final TextView addressText;

	public final TextView noteText;

	/**
	 * Also a plain View, taken as the last constructor argument after the eleven text views.
	 */
	public final View bottomDivider;

	public static final int DEFAULT_INDEX = 0;
}
