/*
 * Holds a list screen made of an included toolbar binding and a RecyclerView. inflate creates it
 * from the notification list layout, and the getters return the two parts.
 */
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
    // One local field: the included toolbar binding, which ListBindingImpl observes as local field
    // 0.
    super(component, root, 1);
    this.toolbar = toolbar;
    this.itemList = itemList;
  }

    // The generated inflater: activity_notification_list, through DataBindingUtil.
    public static ListBinding2 inflate(android.view.LayoutInflater inflater) {
        // The parent is null and attachToParent is false, so the caller must add the returned root
        // to a hierarchy itself. The return type relies on the binding generated for this layout
        // being a ListBinding2.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.landatro.applock.R.layout.activity_notification_list, null, false);
    }

    // The view names the screens use for the fields above.
    public final ToolbarBinding getToolbarBinding() {
        return toolbar;
    }

    public final RecyclerView getRecyclerView() {
        return itemList;
    }
}
