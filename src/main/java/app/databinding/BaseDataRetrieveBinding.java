/*
 * Gives one layout's binding typed access to a RecyclerView and a SmartRefreshLayout, plus a
 * viewModel slot. DataRetrieveBinding extends it: it passes both views from its bindings array and
 * fills viewModel in setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataRetrieveBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
  public com.garnorix.viewmodels.activity.DataRetrieVM viewModel;

  public BaseDataRetrieveBinding(Object bindingComponent, View root, int localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
  ) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }
}
