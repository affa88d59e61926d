package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with a tab strip and a ViewPager2.
 */
public abstract class BaseTabPagerBinding extends ViewDataBinding {
  public final android.widget.ImageView ivIcon;
  public final com.ruffian.library.widget.RLinearLayout llTabs;
  public final com.google.android.material.tabs.TabLayout tabLayout;
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  public BaseTabPagerBinding(Object bindingComponent, View root, int localFieldCount
      , android.widget.ImageView ivIcon
      , com.ruffian.library.widget.RLinearLayout llTabs
      , com.google.android.material.tabs.TabLayout tabLayout
      , androidx.viewpager2.widget.ViewPager2 viewPager
  ) {
    super(bindingComponent, root, localFieldCount);
    this.ivIcon = ivIcon;
    this.llTabs = llTabs;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
