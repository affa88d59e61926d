/*
 * Base binding with the same two views as RefreshRecyclerBinding4, a SmartRefreshLayout and a
 * RecyclerView. Its constructor takes them in the opposite order, so callers must pass the refresh
 * layout first.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SmartRecyclerBinding extends ViewDataBinding {
  public final SmartRefreshLayout smartRefreshLayout;

  public final RecyclerView recyclerView;

  public SmartRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
  }
}
