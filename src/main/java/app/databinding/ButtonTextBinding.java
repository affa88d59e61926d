/*
 * Abstract binding that gives typed access to a button and a text view of its layout, storing both
 * after the root and local field count are forwarded to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
  @NonNull
  public final Button btHuan;

  @NonNull
  public final TextView tvPhone;

  public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btHuan, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btHuan = btHuan;
    this.tvPhone = tvPhone;
  }
}
