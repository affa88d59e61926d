/*
 * Keeps the four views passed to its constructor as public final fields, assigned right after
 * ViewDataBinding is set up. Subclasses choose which layout view fills each slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RLinearLayout;

/**
 * Abstract base with a menu image, a search bar, tabs and a pager.
 */
public abstract class TabBaseBinding extends ViewDataBinding {
  public final ImageView addMenu;

  public final RLinearLayout searchLl;

  public final TabLayout tabLayout;

  public final ViewPager2 vp;

  public TabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addMenu, RLinearLayout searchLl, TabLayout tabLayout, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMenu = addMenu;
    this.searchLl = searchLl;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }
}
