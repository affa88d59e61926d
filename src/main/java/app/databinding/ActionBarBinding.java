/*
 * Base binding for an action bar layout. It exposes a cancel and a confirm RTextView and a content
 * TextView as final fields, each filled once by the constructor from views a concrete subclass
 * supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;

public abstract class ActionBarBinding extends ViewDataBinding {
  public final RTextView cancel;

  public final RTextView confirm;

  public final TextView tvContent;

  public ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView cancel, RTextView confirm, ImageView backIcon, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.tvContent = tvContent;
  }
}
