/*
 * Abstract data-binding base that takes a FrameLayout and forwards only the component, root and
 * local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
  public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
