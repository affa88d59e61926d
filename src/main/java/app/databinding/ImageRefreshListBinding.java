/*
 * Base binding for a pull-to-refresh list screen. It keeps a SmartRefreshLayout, the RecyclerView
 * it refreshes and an ImageView named emptyImage, each stored once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ImageRefreshListBinding extends ViewDataBinding {
  public final ImageView emptyImage;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  public ImageRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
