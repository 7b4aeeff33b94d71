/*
 * Holds the four views of a card row (card, divider, icon and label) for a layout with no bound
 * variables; CardBindingImpl locates them and supplies the binding lifecycle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding
  extends ViewDataBinding
{
  public final MaterialCardView cardView;
  public final View dividerView;
  public final ImageView iconView;
  public final TextView labelText;
  
  public CardBinding(Object component, View root, View dividerView, ImageView iconView, MaterialCardView cardView, TextView labelText)
  {
    // Zero local fields, so nothing here is observed for changes.
    super(component, root, 0);
    this.dividerView = dividerView;
    this.iconView = iconView;
    this.cardView = cardView;
    this.labelText = labelText;
  }
}
