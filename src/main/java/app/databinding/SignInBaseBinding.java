/*
 * Abstract binding base for a sign-in screen. Its constructor receives sixteen views and keeps
 * seven of them as public final fields. It also holds a mutable SignInVM reference.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.garnorix.viewmodels.activity.SignInVM;

public abstract class SignInBaseBinding extends ViewDataBinding {
  public final ImageView imageBack;

  public final RecyclerView recycler;

  public final RTextView tvAns;

  public final RTextView tvInv;

  public final TextView tvPointRule;

  public final RTextView tvSign;

  public final View divider;

  /**
   * Never assigned in this class, so it stays null until a subclass or caller sets it.
   */
  public SignInVM mSignInVm;

  /**
   * The nine ImageView arguments from imageOne to imageNine are not kept in fields. Only
   * imageBack, recycler, the three RTextViews, tvPointRule and divider are stored.
   */
  public SignInBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      ImageView imageFour, ImageView imageFive, ImageView imageSix, ImageView imageSeven,
      ImageView imageEight, ImageView imageNine, RecyclerView recycler, RTextView tvAns,
      RTextView tvInv, TextView tvPointRule, RTextView tvSign, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.recycler = recycler;
    this.tvAns = tvAns;
    this.tvInv = tvInv;
    this.tvPointRule = tvPointRule;
    this.tvSign = tvSign;
    this.divider = divider;
  }
}
