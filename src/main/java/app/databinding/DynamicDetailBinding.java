/*
 * Abstract data-binding base that keeps an avatar image and two RecyclerViews as final fields and
 * holds a DetailOptVM and a DynamicDetailBean for subclasses. Subclasses must implement both
 * setters, and the stored bean is read back through getDynamicDetail.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorix.bean.DynamicDetailBean;
import com.garnorix.ui.view.CircleImageView;
import com.garnorix.viewmodels.others.DetailOptVM;

public abstract class DynamicDetailBinding extends ViewDataBinding {
  public final CircleImageView avatar;

  public final RecyclerView imgRecy;

  public final RecyclerView likeRecy;

  public DetailOptVM mDetailOpt;

  public DynamicDetailBean mDynamicDetail;

  public DynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, RecyclerView imgRecy, RecyclerView likeRecy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.imgRecy = imgRecy;
    this.likeRecy = likeRecy;
  }

  public abstract void setDetailOpt(DetailOptVM detailOpt);

  public abstract void setDynamicDetail(DynamicDetailBean dynamicDetail);

  /**
   * Returns the mDynamicDetail field as it stands, which stays null until something assigns it.
   */
  public DynamicDetailBean getDynamicDetail() {
    return mDynamicDetail;
  }
}
