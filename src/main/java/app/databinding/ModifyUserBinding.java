/*
 * Base binding for the profile editing screen. It holds the current ModifyUserVM in mViewModel,
 * which ModifyUserBindingImpl assigns in setViewModel and reads at the start of each binding pass.
 * It also keeps final references to the avatar, the flow layout and three row layouts passed in by
 * the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garnorix.ui.view.CircleImageView;
import com.garnorix.ui.view.MyFlowLayout;
import com.garnorix.viewmodels.fragment.ModifyUserVM;

public abstract class ModifyUserBinding extends ViewDataBinding {
  public ModifyUserVM mViewModel;

  public final LinearLayout addressLayout;

  public final LinearLayout expLayout;

  public final LinearLayout goodLayout;

  public final MyFlowLayout myFlowLayout;

  public final CircleImageView userImg;

  public ModifyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressLayout, LinearLayout expLayout, LinearLayout goodLayout,
      MyFlowLayout myFlowLayout, CircleImageView userImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.expLayout = expLayout;
    this.goodLayout = goodLayout;
    this.myFlowLayout = myFlowLayout;
    this.userImg = userImg;
  }
}
