package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2
  extends ViewDataBinding
{
  public static final int NONE = 0;
  public final RecyclerView itemList;
  public final ToolbarBinding toolbar;
  
  public ListBinding2(Object component, View root, ToolbarBinding toolbar, RecyclerView itemList)
  {
    // Passes 1 for the observed toolbar; ListBindingImpl.l handles only local field 0.
    super(component, root, 1);
    this.toolbar = toolbar;
    this.itemList = itemList;
  }
}
