/*
 * Abstract binding base for a pager screen that keeps a ViewPager2 and two text views as public
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garnorix.viewmodels.activity.MyPubVM;

public abstract class MyPubBaseBinding extends ViewDataBinding {
  public final ViewPager2 pager;

  public final TextView textFirst;

  public final TextView textSecond;

  /**
   * Public and not final; nothing in this class assigns it, so it stays null until a subclass or
   * caller sets it.
   */
  public MyPubVM mPubVm;

  public MyPubBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager, TextView textFirst, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }
}
