/*
 * Abstract binding that exposes a layout's RecyclerView, its SmartRefreshLayout and an RTextView
 * as final fields, set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRefreshBinding extends ViewDataBinding {
  public final com.ruffian.library.widget.RTextView tvReadAll;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * The list and the refresh layout come before tvReadAll, so a subclass must pass the views in
   * this order.
   */
  public BaseRefreshBinding(Object bindingComponent, View root, int localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
      , com.ruffian.library.widget.RTextView tvReadAll
  ) {
    super(bindingComponent, root, localFieldCount);
    this.tvReadAll = tvReadAll;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }
}
