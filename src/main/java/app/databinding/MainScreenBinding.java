/*
 * Holds the main screen's views: title, header, footer and empty-state texts, two RecyclerViews, a
 * switch, a slide-to-act control and the root ConstraintLayout. It has no bound variables;
 * MainScreenBindingImpl supplies the binding cycle, and callers work with the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ncorti.slidetoact.SlideToActView;

public abstract class MainScreenBinding
  extends ViewDataBinding
{
  public static final int NONE = 0;
  public final ConstraintLayout rootLayout;
  public final RecyclerView firstList;
  public final MaterialTextView emptyText;
  public final TextView footerText;
  public final TextView headerText;
  public final TextView titleText;
  public final RecyclerView secondList;
  public final SlideToActView slideButton;
  public final SwitchCompat toggleSwitch;

  public MainScreenBinding(Object component, View root, TextView titleText, ConstraintLayout rootLayout, SlideToActView slideButton, RecyclerView firstList, RecyclerView secondList, SwitchCompat toggleSwitch, TextView headerText, TextView footerText, MaterialTextView emptyText)
  {
    // Zero local fields, so nothing is observed.
    super(component, root, 0);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.slideButton = slideButton;
    this.firstList = firstList;
    this.secondList = secondList;
    this.toggleSwitch = toggleSwitch;
    this.headerText = headerText;
    this.footerText = footerText;
    this.emptyText = emptyText;
  }
}
