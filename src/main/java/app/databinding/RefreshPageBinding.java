package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding base for a refreshable list, holding the RecyclerView and the SmartRefreshLayout around
 * it.
 */
public abstract class RefreshPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlVideoRecy;

  @NonNull
  public final SmartRefreshLayout srlRefreshLayout;

  public RefreshPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlVideoRecy, SmartRefreshLayout srlRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlVideoRecy = rlVideoRecy;
    this.srlRefreshLayout = srlRefreshLayout;
  }
}
