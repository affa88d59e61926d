/*
 * Abstract data-binding base whose constructor takes a CircleImageView and an RTextView but passes
 * only the binding component, root and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.garnorix.ui.view.CircleImageView;

public abstract class AvatarBinding extends ViewDataBinding {
  public AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civAvatar, RTextView rtvBadge) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
