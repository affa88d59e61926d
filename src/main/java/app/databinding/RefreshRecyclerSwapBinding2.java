/*
 * Abstract binding base that holds a SmartRefreshLayout and a RecyclerView as final fields. Unlike
 * the other refresh bases here, its constructor takes the refresh layout first, so subclasses must
 * pass their arguments in that order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerSwapBinding2 extends ViewDataBinding {

  
  public final SmartRefreshLayout smartRefreshLayout;
  
  public final RecyclerView recyclerView;
  

  public RefreshRecyclerSwapBinding2(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
  }

  
}
