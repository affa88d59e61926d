/*
 * Abstract base that exposes the dialog's confirm TextView as a final field for its binding
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_confirm (app/ui/dialog/ConfirmDialog): the confirm button.
 */
public abstract class DialogConfirmBinding extends ViewDataBinding {
  public final TextView confirm;

  protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm) {
    // The subclass supplies confirm from index 1 of its mapped bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
  }
}
