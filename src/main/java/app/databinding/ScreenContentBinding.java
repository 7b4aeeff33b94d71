/*
 * Base binding for the schedule screen layout. It keeps fifteen views and an included toolbar
 * binding as final fields and offers an inflate helper. Subclasses supply the views found in the
 * layout, and because the fields are final, each is assigned exactly once, in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.landatro.applock.R;

public abstract class ScreenContentBinding extends ViewDataBinding {
  public static final int noId = 0;

  public final MaterialTextView titleView;

  public final View divider;

  public final Group group1;

  public final Group group2;

  public ScreenContentBinding(Object _bindingComponent, View _root,
      MaterialTextView titleView, View divider, Group group1, Group group2, ToolbarBinding toolbar,
      ImageView imageView, RecyclerView recyclerView, Switch switchView, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText, View badgeView,
      View separatorView, View extraView, View overlayView) {
    // The 1 tells the base binding there is one observed field, which the subclass shown uses for
    // the toolbar include.
    super(_bindingComponent, _root, 1);
    this.titleView = titleView;
    this.divider = divider;
    this.group1 = group1;
    this.group2 = group2;
    this.toolbar = toolbar;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.switchView = switchView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.badgeView = badgeView;
    this.separatorView = separatorView;
    this.extraView = extraView;
    this.overlayView = overlayView;
  }

  /**
   * Declared after the constructor but still set there, since Java requires every final field to
   * be assigned before the constructor returns.
   */
  public final ToolbarBinding toolbar;

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final Switch switchView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final View badgeView;

  public final View separatorView;

  public final View extraView;

  public final View overlayView;

  /** Inflates activity_add_schedule, the layout this binding holds. */
  public static ScreenContentBinding inflate(LayoutInflater inflater) {
    // Passes a null parent without attaching, so the caller must place the returned root itself,
    // for example by setting it as activity content.
    return DataBindingUtil.inflate(inflater, R.layout.activity_add_schedule, null, false);
  }
}
