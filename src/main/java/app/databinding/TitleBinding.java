/*
 * Holds a single title text with a ListItem model and an ItemClickCallback. Only the model has an
 * abstract setter; the listener is a plain public field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model2.ListItem;
import app.listener.ItemClickCallback;

public abstract class TitleBinding
  extends ViewDataBinding
{
  public final TextView titleText;
  public ListItem titleModel;
  public ItemClickCallback titleListener;
  
  public TitleBinding(Object component, View root, TextView titleText)
  {
    super(component, root, 0);
    this.titleText = titleText;
  }

  public abstract void setTitleModel(ListItem model);

}
