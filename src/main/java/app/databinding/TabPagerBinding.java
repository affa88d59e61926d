/*
 * Base binding for a tabbed pager screen. It holds a TabLayout alongside a ViewPager2 named vp,
 * plus the RLinearLayout searchLl and the addMenu ImageView, all stored once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RLinearLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
  public final ImageView addMenu;

  public final RLinearLayout searchLl;

  public final TabLayout tabLayout;

  public final ViewPager2 vp;

  public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addMenu, RLinearLayout searchLl, TabLayout tabLayout, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMenu = addMenu;
    this.searchLl = searchLl;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }
}
