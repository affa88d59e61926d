/*
 * Abstract binding exposing a ViewPager2 and three text views of its layout, plus a public
 * PopularContentVM slot. The constructor stores the four views in the order they are passed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garnorix.viewmodels.activity.PopularContentVM;

public abstract class PopularContentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Public and not assigned in this class, so it stays null until a subclass writes it.
   */
  public PopularContentVM mViewModel;

  public PopularContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager, TextView tv1, TextView tv2, TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }
}
