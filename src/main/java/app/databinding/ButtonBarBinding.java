/*
 * Abstract data-binding base whose constructor receives two ImageViews, a MaterialButton, a
 * LinearLayout and a TextView, keeps none of them in fields, and forwards only the component, root
 * and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding extends ViewDataBinding {
  public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, MaterialButton btnAction, ImageView ivRight, LinearLayout llButtons,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
