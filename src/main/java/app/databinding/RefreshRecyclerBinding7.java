/*
 * Abstract binding base that exposes a RecyclerView and a SmartRefreshLayout as final fields. The
 * constructor takes the RecyclerView first, so subclasses must pass their mapped views in that
 * order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding7 extends ViewDataBinding {

  
  public final RecyclerView recyclerView;
  
  public final SmartRefreshLayout smartRefreshLayout;
  

  public RefreshRecyclerBinding7(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  
}
