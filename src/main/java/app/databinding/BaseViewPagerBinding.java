/*
 * Abstract binding holding a ViewPager2 and a RecyclerView as final fields. The constructor takes
 * the pager first and the list second, so a subclass must pass them in that order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewPagerBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final androidx.viewpager2.widget.ViewPager2 pager;

  public BaseViewPagerBinding(Object bindingComponent, View root, int localFieldCount
      , androidx.viewpager2.widget.ViewPager2 pager
      , androidx.recyclerview.widget.RecyclerView recyclerView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.pager = pager;
    this.recyclerView = recyclerView;
  }
}
