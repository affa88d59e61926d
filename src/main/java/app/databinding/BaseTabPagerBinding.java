/*
 * Abstract binding that exposes a layout's add-menu image, search container, TabLayout and
 * ViewPager2 as final fields. The constructor sets them once from the views a subclass passes,
 * matched by parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTabPagerBinding extends ViewDataBinding {
  public final android.widget.ImageView addMenu;
  public final com.ruffian.library.widget.RLinearLayout searchLl;
  public final com.google.android.material.tabs.TabLayout tabLayout;
  public final androidx.viewpager2.widget.ViewPager2 vp;

  public BaseTabPagerBinding(Object bindingComponent, View root, int localFieldCount
      , android.widget.ImageView addMenu
      , com.ruffian.library.widget.RLinearLayout searchLl
      , com.google.android.material.tabs.TabLayout tabLayout
      , androidx.viewpager2.widget.ViewPager2 vp
  ) {
    super(bindingComponent, root, localFieldCount);
    this.addMenu = addMenu;
    this.searchLl = searchLl;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }
}
