/*
 * Abstract binding that keeps four of a layout's views as final fields and holds two variables,
 * qaRecord and optBean. A subclass supplies the views through the constructor and implements the
 * abstract setter for each variable. Both setters are annotated to accept null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseQaOptBinding extends ViewDataBinding {
  public final com.garnorix.ui.view.MyFlowLayout flTags;
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;
  public final android.widget.TextView tvContent;
  public final android.widget.TextView tvPraise;
  public com.garnorix.bean.QaRecord qaRecord;
  public com.garnorix.bean.local.OptBean optBean;

  /**
   * Parameter position, not view type, decides which argument lands in which field, so a subclass
   * must pass the views in exactly this order.
   */
  public BaseQaOptBinding(Object bindingComponent, View root, int localFieldCount
      , androidx.appcompat.widget.AppCompatTextView tvTitle
      , com.ruffian.library.widget.RImageView rivAvatar
      , android.widget.ImageView ivDegree
      , com.garnorix.ui.view.MyFlowLayout flTags
      , androidx.recyclerview.widget.RecyclerView rvCover
      , android.widget.RelativeLayout rlContainer
      , android.widget.TextView tvContent
      , android.widget.TextView tvAuthor
      , android.widget.TextView tvPraise
  ) {
    super(bindingComponent, root, localFieldCount);
    this.tvTitle = tvTitle;
    this.flTags = flTags;
    this.tvContent = tvContent;
    this.tvPraise = tvPraise;
  }
  public abstract void setQaRecord(@Nullable com.garnorix.bean.QaRecord qaRecord);
  public abstract void setOptBean(@Nullable com.garnorix.bean.local.OptBean optBean);
}
