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
 * Abstract data-binding base that keeps a set of buttons, layouts and text views as final fields,
 * and holds an InvFriendVM and a PointsTotalBean for subclasses. Subclasses implement
 * setPointsTotal, and getPointsTotal reads the stored bean back.
 */
public abstract class InvFriendBinding extends ViewDataBinding {
  public final Button btShared;

  public final ConstraintLayout clRoot;

  public final LinearLayout ll1;

  public final LinearLayout ll2;

  public final RTextView invCode;

  public final TextView tvCount;

  public InvFriendVM mInvFriendVm;

  public PointsTotalBean mPointsTotal;

  public final RTextView rtvShare;

  public final TextView tvRule;

  /**
   * ivLeft, ivRight, llHeader and tvLabel are accepted but not kept, so no field exposes them.
   */
  public InvFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btShared, ImageView ivLeft, ImageView ivRight, ConstraintLayout clRoot,
      LinearLayout llHeader, LinearLayout ll1, LinearLayout ll2, RTextView invCode,
      TextView tvHint, TextView tvCount, TextView tvLabel, RTextView rtvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btShared = btShared;
    this.clRoot = clRoot;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.invCode = invCode;
    this.tvCount = tvCount;
    this.rtvShare = rtvShare;
    // tvRule is filled from the tvHint argument, so the view passed in that position is the one
    // exposed as tvRule.
    this.tvRule = tvHint;
  }

  public abstract void setPointsTotal(PointsTotalBean pointsTotal);

  /**
   * Returns the mPointsTotal field as it stands, which stays null until something assigns it.
   */
  public PointsTotalBean getPointsTotal() {
    return mPointsTotal;
  }
}
