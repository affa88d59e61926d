package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRefreshBinding extends ViewDataBinding {
  public final com.ruffian.library.widget.RTextView btnSubmit;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * The button comes last in the parameter list but is assigned first; callers must pass the views
   * in parameter order.
   */
  public BaseRefreshBinding(Object bindingComponent, View root, int localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
      , com.ruffian.library.widget.RTextView btnSubmit
  ) {
    super(bindingComponent, root, localFieldCount);
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
