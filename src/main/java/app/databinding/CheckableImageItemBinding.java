/*
 * Holds the views of a row with an image, a check box, a rounded image and a title, plus two bound
 * variables, the item data and a click listener. Subclasses implement the two setters so that
 * setting a variable also records which views need rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.listeners.AppClickListener;
import app.model.AppsModel;

public abstract class CheckableImageItemBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final CheckBox checkBox;

  public final RoundedImageView roundedImage;

  public final MaterialTextView titleText;

  public AppsModel itemData;

  public AppClickListener selection;

  public CheckableImageItemBinding(Object _bindingComponent, View _root, ImageView imageView,
      CheckBox checkBox, RoundedImageView roundedImage, MaterialTextView titleText) {
    // The 0 tells the base binding that this layout observes no fields.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.checkBox = checkBox;
    this.roundedImage = roundedImage;
    this.titleText = titleText;
  }

  public abstract void setItemData(AppsModel itemData);

  public abstract void setSelection(AppClickListener selection);
}
