/*
 * Abstract binding base that stores a RecyclerView and a SmartRefreshLayout as final fields, fixed
 * once the constructor runs. Callers reach the list and its refresh container through these
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerListBinding extends ViewDataBinding {

  
  public final RecyclerView recyclerView;
  
  public final SmartRefreshLayout smartRefreshLayout;
  

  public RefreshRecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  
}
