/*
 * Abstract binding base that stores a RecyclerView and a refresh layout as final fields set in the
 * constructor, RecyclerView argument first. Here the refresh layout field is named refreshLayout
 * rather than smartRefreshLayout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ScoreDetailRefreshBinding extends ViewDataBinding {

  
  public final RecyclerView recyclerView;
  
  public final SmartRefreshLayout refreshLayout;
  

  public ScoreDetailRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  
}
