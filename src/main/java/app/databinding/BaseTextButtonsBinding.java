/*
 * Abstract binding whose constructor stores an ImageView and two RTextViews in final fields after
 * ViewDataBinding has set up the root. A subclass must pass them in the order ivClose, tvCancel,
 * tvLogin.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding the close icon and the cancel and login buttons.
 */
public abstract class BaseTextButtonsBinding extends ViewDataBinding {
  public final android.widget.ImageView ivClose;
  public final com.ruffian.library.widget.RTextView tvCancel;
  public final com.ruffian.library.widget.RTextView tvLogin;

  public BaseTextButtonsBinding(Object bindingComponent, View root, int localFieldCount
      , android.widget.ImageView ivClose
      , com.ruffian.library.widget.RTextView tvCancel
      , com.ruffian.library.widget.RTextView tvLogin
  ) {
    super(bindingComponent, root, localFieldCount);
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvLogin = tvLogin;
  }
}
