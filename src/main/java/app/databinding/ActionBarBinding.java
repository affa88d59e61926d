package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;

/**
 * Base binding for the action bar; the back icon is accepted but not kept as a field.
 */
public abstract class ActionBarBinding extends ViewDataBinding {
  public final RTextView leftText;

  public final RTextView rightText;

  public final TextView titleText;

  public ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView leftText, RTextView rightText, ImageView backIcon, TextView titleText) {
    // Only the two side texts and the title are stored; the back icon reference is dropped here.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftText = leftText;
    this.rightText = rightText;
    this.titleText = titleText;
  }
}
