/*
 * Abstract binding base for a layout with two text views around an RLinearLayout. Its constructor
 * forwards only the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RLinearLayout;

public abstract class LinearBaseBinding extends ViewDataBinding {
  public LinearBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFirst, RLinearLayout linearLayout, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
