/*
 * Holds the views of an overlay item, namely an icon, a rounded avatar, a container, and title and
 * subtitle text, and inflates that layout. No variables are declared, and the 0 passed to the base
 * binding means no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProfileItemBinding extends ViewDataBinding {
  public static final int noId = 0;

  public final ImageView imageView;

  public final RoundedImageView avatar;

  public final LinearLayout container;

  public final TextView titleText;

  public final TextView subtitleText;

  public ProfileItemBinding(Object _bindingComponent, View _root, ImageView imageView,
      RoundedImageView avatar, LinearLayout container, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.avatar = avatar;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

    /**
     * Inflates layout_image_overlay. With attachToParent false, the caller must add the returned
     * root to parent.
     */
    public static ProfileItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.landatro.applock.R.layout.layout_image_overlay, parent, attachToParent);
    }

    public static ProfileItemBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root is left detached and gets no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }
}
