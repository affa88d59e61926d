package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a layout with one button and a text view beside it.
 */
public abstract class ButtonTextBinding extends ViewDataBinding {
  @NonNull
  public final Button saveToBreak;

  @NonNull
  public final TextView hasDownload;

  public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveToBreak, TextView hasDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveToBreak = saveToBreak;
    this.hasDownload = hasDownload;
  }
}
