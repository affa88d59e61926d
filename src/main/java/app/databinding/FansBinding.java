package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding base for the fans list layout, holding its RecyclerView and the SmartRefreshLayout that
 * wraps it.
 */
public abstract class FansBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fansRecy;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public FansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fansRecy, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fansRecy = fansRecy;
    this.smartRefreshLayout = smartRefreshLayout;
  }
}
