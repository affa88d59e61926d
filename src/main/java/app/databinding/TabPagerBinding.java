package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RLinearLayout;

/**
 * Base binding for a tab bar paired with a ViewPager2; attaching the tabs to the pager is left to
 * callers.
 */
public abstract class TabPagerBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final RLinearLayout bottomBar;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, RLinearLayout bottomBar, TabLayout tabLayout, ViewPager2 viewPager) {
    // Stores the icon, bottom bar, tabs and pager; none can be replaced after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.bottomBar = bottomBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
