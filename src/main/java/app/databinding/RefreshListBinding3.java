/*
 * Base binding for a refreshable list with a banner. It keeps the RecyclerView, an ImageView named
 * ivBanner and the SmartRefreshLayout that provides pull-to-refresh, all assigned once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding3 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ImageView ivBanner;

  public final SmartRefreshLayout smartRefreshLayout;

  public RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView ivBanner, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.ivBanner = ivBanner;
    this.smartRefreshLayout = smartRefreshLayout;
  }
}
