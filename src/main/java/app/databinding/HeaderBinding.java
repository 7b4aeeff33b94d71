/*
 * Holds a header row's title, subtitle, arrow icon, value text and footer text, plus a HeaderModel
 * variable. No setter is declared for the model, which is a plain public field, and the value text
 * is also exposed through a getter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.model2.HeaderModel;

public abstract class HeaderBinding
  extends ViewDataBinding
{
  public final AppCompatImageView arrowIcon;
  public final TextView footerText;
  /**
   * May be null; no code in this class reads it.
   */
  public HeaderModel headerModel;
  public final TextView subtitleText;
  public final TextView titleText;
  public final MaterialTextView valueText;
  
  public HeaderBinding(Object component, View root, TextView titleText, TextView subtitleText, AppCompatImageView arrowIcon, MaterialTextView valueText, TextView footerText)
  {
    // Zero local fields, so the model is not observed for changes.
    super(component, root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.arrowIcon = arrowIcon;
    this.valueText = valueText;
    this.footerText = footerText;
  }

  /** The value text under the name LockItemBinding_2 reads it by. */
  public MaterialTextView getTxtValue() {
    return valueText;
  }
}
