package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.garnorix.bean.PointsTotalBean;
import com.garnorix.viewmodels.activity.InvFriendVM;

/**
 * Base for the invite layout; keeps only some of the views passed to the constructor.
 */
public abstract class InvFriendBinding extends ViewDataBinding {
  public final Button btnInvite;

  public final ConstraintLayout clRoot;

  public final LinearLayout llFirst;

  public final LinearLayout llSecond;

  public final RTextView rtvCopy;

  public final TextView tvCount;

  public InvFriendVM mInvFriendVm;

  public PointsTotalBean mPointsTotal;

  public final RTextView rtvShare;

  /**
   * ivLeft, ivRight, llHeader, tvHint and tvLabel are accepted but not kept, so no field exposes
   * them.
   */
  public InvFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInvite, ImageView ivLeft, ImageView ivRight, ConstraintLayout clRoot,
      LinearLayout llHeader, LinearLayout llFirst, LinearLayout llSecond, RTextView rtvCopy,
      TextView tvHint, TextView tvCount, TextView tvLabel, RTextView rtvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.clRoot = clRoot;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.rtvCopy = rtvCopy;
    this.tvCount = tvCount;
    this.rtvShare = rtvShare;
  }

  public abstract void setPointsTotal(PointsTotalBean pointsTotal);
}
