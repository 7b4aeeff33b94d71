package app.databinding;

import android.view.View;

import androidx.databinding.u_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2
  extends u_2
{
  public static final int NONE = 0;
  public final RecyclerView itemList;
  public final ToolbarBinding toolbar;
  
  public ListBinding2(Object component, View root, ToolbarBinding toolbar, RecyclerView itemList)
  {
    // Passes 1 for the observed toolbar; ListBindingImpl.l handles only local field 0.
    super(1, root, component);
    this.toolbar = toolbar;
    this.itemList = itemList;
  }
}
