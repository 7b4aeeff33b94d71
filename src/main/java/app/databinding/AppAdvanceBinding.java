/*
 * Holds the views of one settings row: an icon, a check mark, an edit icon, a switch and three
 * text lines, plus two bound variables. Concrete subclasses receive the views already located and
 * implement the two setters, and callers reach the views through the public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.model2.BaseModel;
import com.landatro.applock.ui.advance.AdvanceHolder;

public abstract class AppAdvanceBinding
  extends ViewDataBinding
{
  public final ImageView iconView;
  public final ImageView checkIcon;
  public final ImageView editIcon;
  public final SwitchCompat toggleSwitch;
  /**
   * A plain public field, null until set; setAdvanceModel is the declared way to change it.
   */
  public AdvanceHolder advanceModel;
  public final TextView statusText;
  public final TextView summaryText;
  public BaseModel itemModel;
  public final TextView titleText;
  
  public AppAdvanceBinding(Object bindingComponent, View root, ImageView iconView,
      ImageView checkIcon, ImageView editIcon, SwitchCompat toggleSwitch, TextView titleText, TextView summaryText,
      TextView statusText)
  {
    // Zero is the count of observable local fields, so this binding registers no field listeners
    // of its own.
    super(bindingComponent, root, 0);
    this.iconView = iconView;
    this.checkIcon = checkIcon;
    this.editIcon = editIcon;
    this.toggleSwitch = toggleSwitch;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.statusText = statusText;
  }

  public abstract void setAdvanceModel(AdvanceHolder model);
  public abstract void setItemModel(BaseModel model);

  /** The on/off summary under the title, by the name AdvanceSettingBinding reads it. */
  public TextView getTitleStatus() {
    return summaryText;
  }
}
