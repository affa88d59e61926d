/*
 * Abstract binding exposing a back image, three text views and a ViewPager2 of its layout, plus a
 * public GZServiceVM slot. The constructor forwards the root to ViewDataBinding and stores the
 * five views in the order they are passed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garnorix.viewmodels.activity.GZServiceVM;

public abstract class ServiceActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final TextView tvCase;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceSummon;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Null until written; ServiceActivityBindingImpl's setViewModel stores the model here and then
   * requests a rebind.
   */
  public GZServiceVM mViewModel;

  public ServiceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoBack, TextView tvCase, TextView tvService, TextView tvServiceSummon,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoBack = ivGoBack;
    this.tvCase = tvCase;
    this.tvService = tvService;
    this.tvServiceSummon = tvServiceSummon;
    this.vp = vp;
  }
}
