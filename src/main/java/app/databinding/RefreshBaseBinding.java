/*
 * Abstract binding base for a screen with a back image, a title, a refresh layout and two
 * RecyclerViews, all kept as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshBaseBinding extends ViewDataBinding {
  public final ImageView imageBack;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView recyclerFirst;

  public final RecyclerView recyclerSecond;

  public final TextView tvTitle;

  /**
   * Each field is assigned exactly once, after ViewDataBinding's setup. Subclasses decide which
   * layout view fills each parameter.
   */
  public RefreshBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, SmartRefreshLayout refreshLayout, RecyclerView recyclerFirst,
      RecyclerView recyclerSecond, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.refreshLayout = refreshLayout;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.tvTitle = tvTitle;
  }
}
