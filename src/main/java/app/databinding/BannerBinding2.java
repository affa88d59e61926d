/*
 * Abstract data-binding base whose constructor takes a Banner view and hands only the first three
 * arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class BannerBinding2 extends ViewDataBinding {
  public BannerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
