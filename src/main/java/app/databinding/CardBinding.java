package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.u_2;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding
  extends u_2
{
  public final MaterialCardView cardView;
  public final View dividerView;
  public final ImageView iconView;
  public final TextView labelText;
  
  /**
   * Views arrive as divider, icon, card, label; CardBindingImpl fills them from array slots 2, 3,
   * 1 and 4 in that order.
   */
  public CardBinding(Object component, View root, View dividerView, ImageView iconView, MaterialCardView cardView, TextView labelText)
  {
    super(0, root, component);
    this.dividerView = dividerView;
    this.iconView = iconView;
    this.cardView = cardView;
    this.labelText = labelText;
  }
}
