/*
 * Declares the views and variables of an app list item: an icon, a card, a rounded app icon and a
 * name text, bound to an AppsModel and an AppClickListener. AppItemBindingImpl fills the view
 * fields from the inflated layout and implements the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.listeners.AppClickListener;
import app.model.AppsModel;

public abstract class AppItemBinding
  extends ViewDataBinding
{
  public static final int NONE = 0;
  /**
   * Written by setAppInfo and read both during rebinding and on click; null until set.
   */
  public AppsModel appInfo;
  public AppClickListener appListener;
  public final RoundedImageView appIcon;

  public final MaterialTextView nameText;
  public final ImageView iconView;
  public final MaterialCardView cardView;
  
  public AppItemBinding(Object component, View root, ImageView iconView, MaterialCardView cardView, RoundedImageView appIcon, MaterialTextView nameText)
  {
    // Zero local fields, so model changes reach the binding only through the setters.
    super(component, root, 0);
    this.iconView = iconView;
    this.cardView = cardView;
    this.appIcon = appIcon;
    this.nameText = nameText;
  }

  public abstract void setAppListener(AppClickListener listener);
  public abstract void setAppInfo(AppsModel model);

}
