/*
 * Abstract data-binding base for a layout with two buttons, a text view and an image. Its
 * constructor hands only the binding component, root view and local field count up to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {
  public ButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, TextView textView, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
