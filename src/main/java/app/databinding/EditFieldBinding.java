/*
 * Holds an editable field row: an icon, a title and a summary text, and a text input.
 * EditFieldBindingImpl constructs it from views supplied by the caller, and the layout has no
 * bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class EditFieldBinding
  extends ViewDataBinding
{
  public final ImageView iconView;
  public final TextInputEditText inputField;
  public final MaterialTextView summaryText;
  public final MaterialTextView titleText;
  
  public EditFieldBinding(Object component, View root, ImageView iconView, MaterialTextView titleText, MaterialTextView summaryText, TextInputEditText inputField)
  {
    // Zero local fields, so no observable is watched.
    super(component, root, 0);
    this.iconView = iconView;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.inputField = inputField;
  }
}
