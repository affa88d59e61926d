/*
 * Abstract data-binding base that keeps a RecyclerView and a SmartRefreshLayout as final fields,
 * taken in that order from its constructor. It forwards the component, root and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding9 extends ViewDataBinding {
  public final RecyclerView recy;

  public final SmartRefreshLayout smartRefreshLayout;

  public RefreshListBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recy, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recy = recy;
    this.smartRefreshLayout = smartRefreshLayout;
  }
}
