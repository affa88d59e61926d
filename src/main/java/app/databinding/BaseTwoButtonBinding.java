/*
 * Abstract ViewDataBinding base whose constructor accepts two Buttons alongside the usual
 * component, root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTwoButtonBinding extends ViewDataBinding {
  public BaseTwoButtonBinding(Object bindingComponent, View root, int localFieldCount
      , android.widget.Button btnRegister
      , android.widget.Button btnLogin
  ) {
    super(bindingComponent, root, localFieldCount);
  }
}
