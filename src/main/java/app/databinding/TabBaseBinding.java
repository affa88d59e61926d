package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RLinearLayout;

/**
 * Abstract base with a back image, tabs and a pager.
 */
public abstract class TabBaseBinding extends ViewDataBinding {
  public final ImageView imageBack;

  public final TabLayout tabLayout;

  public final ViewPager2 pager;

  /**
   * The linear layout is accepted but not stored.
   */
  public TabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, RLinearLayout linearLayout, TabLayout tabLayout, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }
}
