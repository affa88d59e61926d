/*
 * Abstract binding that keeps four of a layout's views as final fields and holds a UserBean in
 * mUser. A subclass implements setUser. getUser returns mUser, which stays null until something
 * assigns it, so callers must handle null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseUserItemBinding extends ViewDataBinding {
  public final com.garnorix.ui.view.CircleImageView civAvatar;
  public final android.widget.ImageView qrImg;
  public final android.widget.RelativeLayout rlContainer;
  public final android.widget.TextView tvName;
  public com.garnorix.bean.UserBean mUser;

  public BaseUserItemBinding(Object bindingComponent, View root, int localFieldCount
      , com.garnorix.ui.view.CircleImageView civAvatar
      , android.widget.ImageView qrImg
      , android.widget.RelativeLayout rlContainer
      , android.widget.TextView tvName
  ) {
    super(bindingComponent, root, localFieldCount);
    this.civAvatar = civAvatar;
    this.qrImg = qrImg;
    this.rlContainer = rlContainer;
    this.tvName = tvName;
  }

  public abstract void setUser(@Nullable com.garnorix.bean.UserBean user);

  @Nullable
  public com.garnorix.bean.UserBean getUser() {
    return mUser;
  }
}
