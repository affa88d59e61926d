package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding an icon and the add and subtract buttons.
 */
public abstract class BaseTextButtonsBinding extends ViewDataBinding {
  public final android.widget.ImageView ivIcon;
  public final com.ruffian.library.widget.RTextView mBtnAdd;
  public final com.ruffian.library.widget.RTextView mBtnSubtract;

  public BaseTextButtonsBinding(Object bindingComponent, View root, int localFieldCount
      , android.widget.ImageView ivIcon
      , com.ruffian.library.widget.RTextView mBtnAdd
      , com.ruffian.library.widget.RTextView mBtnSubtract
  ) {
    super(bindingComponent, root, localFieldCount);
    this.ivIcon = ivIcon;
    this.mBtnAdd = mBtnAdd;
    this.mBtnSubtract = mBtnSubtract;
  }
}
