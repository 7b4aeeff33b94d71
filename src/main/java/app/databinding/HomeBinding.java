/*
 * Holds the views of the group list screen: a floating button, an included toolbar binding, a
 * fragment container and a list. It also inflates that layout. The getters return the same view
 * objects under the names the screen uses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.landatro.applock.R;

public abstract class HomeBinding extends ViewDataBinding {
  public static final int noId = 0;

  public final FloatingActionButton fab;

  public final ToolbarBinding toolbar;

  public final FragmentContainerView fragmentContainer;

  public final RecyclerView recyclerView;

  public HomeBinding(Object _bindingComponent, View _root, FloatingActionButton fab,
      ToolbarBinding toolbar, FragmentContainerView fragmentContainer, RecyclerView recyclerView) {
    // The 1 tells the base binding there is one observed field, the toolbar include.
    super(_bindingComponent, _root, 1);
    this.fab = fab;
    this.toolbar = toolbar;
    this.fragmentContainer = fragmentContainer;
    this.recyclerView = recyclerView;
  }

  // The names the group screen (activity_app_groups) reads these views by.

  public ToolbarBinding getAppBar() {
    return toolbar;
  }

  public RecyclerView getRvApps() {
    return recyclerView;
  }

  public FragmentContainerView getNavHostFragmentApps() {
    return fragmentContainer;
  }

  public FloatingActionButton getFloatingAdd() {
    return fab;
  }

  /** Inflates activity_app_groups, the layout this binding holds. */
  public static HomeBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must place the returned root itself, for
    // example as the activity content view.
    return DataBindingUtil.inflate(inflater, R.layout.activity_app_groups, null, false);
  }
}
