/*
 * Holds three text views and a frame of the app lock fragment layout, plus the view model variable
 * they bind to. A subclass implements setAppLockItem to record the change and request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import com.landatro.applock.ui.applock.ApplockViewModel;

public abstract class OptionsBinding extends ViewDataBinding {
  public static final int noId = 0;

  public final MaterialTextView firstText;

  public final MaterialTextView secondText;

  public final MaterialTextView thirdText;

  public final FrameLayout layout;

  public ApplockViewModel appLockItem;

  public OptionsBinding(Object _bindingComponent, View _root, MaterialTextView firstText,
      MaterialTextView secondText, MaterialTextView thirdText, FrameLayout layout) {
    // The 2 tells the base binding that this layout observes two fields.
    super(_bindingComponent, _root, 2);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.layout = layout;
  }

  public abstract void setAppLockItem(ApplockViewModel appLockItem);

    /** Inflates applock_fragment, the layout this binding holds. */
    public static OptionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent only supplies layout parameters and the caller adds
        // the root itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.landatro.applock.R.layout.applock_fragment, parent, attachToParent);
    }
}
