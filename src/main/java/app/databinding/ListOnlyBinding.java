/*
 * Base binding for a layout whose single held view is a RecyclerView; the 0 passed to the base
 * means it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListOnlyBinding extends ViewDataBinding {
  public static final int noId = 0;

  public final RecyclerView recyclerView;

  public ListOnlyBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
