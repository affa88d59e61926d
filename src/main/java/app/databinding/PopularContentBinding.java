package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garnorix.viewmodels.activity.PopularContentVM;

/**
 * Binding base for the popular content screen: a pager plus title, content and time text views,
 * with a PopularContentVM variable.
 */
public abstract class PopularContentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pagerLayout;

  @NonNull
  public final TextView plTitle;

  @NonNull
  public final TextView plContent;

  @NonNull
  public final TextView plTime;

  public PopularContentVM mViewModel;

  public PopularContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pagerLayout, TextView plTitle, TextView plContent, TextView plTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerLayout = pagerLayout;
    this.plTitle = plTitle;
    this.plContent = plContent;
    this.plTime = plTime;
  }
}
