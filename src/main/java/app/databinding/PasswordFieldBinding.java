/*
 * Holds a settings row with an icon, a label, a description text, a switch and a text input inside
 * a TextInputLayout, bound to a SettingsData model and an ItemActionHandler.
 * PasswordFieldBindingImpl locates the views, writes the title, description, icon and switch state
 * from the model, and routes a click on the row to the handler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import handlers.ItemActionHandler;
import app.model2.SettingsData;

public abstract class PasswordFieldBinding
  extends ViewDataBinding
{
  public final ImageView iconView;
  public final TextInputEditText inputField;
  public final TextInputLayout inputLayout;
  public SettingsData passwordModel;
  public ItemActionHandler passwordListener;
  public final TextView errorText;
  public final TextView labelText;
  public final SwitchCompat toggleSwitch;
  
  public PasswordFieldBinding(Object component, View root, TextInputEditText inputField, ImageView iconView, SwitchCompat toggleSwitch, TextView labelText, TextInputLayout inputLayout, TextView errorText)
  {
    // Zero local fields, so model changes are seen only through the setters.
    super(component, root, 0);
    this.inputField = inputField;
    this.iconView = iconView;
    this.toggleSwitch = toggleSwitch;
    this.labelText = labelText;
    this.inputLayout = inputLayout;
    this.errorText = errorText;
  }

  public abstract void setPasswordListener(ItemActionHandler listener);
  public abstract void setPasswordModel(SettingsData model);

}
