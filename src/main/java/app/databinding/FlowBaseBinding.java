/*
 * Abstract binding base for a layout built around a MyFlowLayout with several labels. Of the seven
 * views its constructor receives, it keeps the three labels and the flow layout as public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.garnorix.ui.view.MyFlowLayout;

public abstract class FlowBaseBinding extends ViewDataBinding {
  public final TextView labelFirst;

  public final MyFlowLayout flowLayout;

  public final TextView labelSecond;

  public final TextView labelThird;

  /**
   * The container, image and textAction arguments are not assigned to fields here. A subclass
   * needing them must hold its own reference.
   */
  public FlowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView labelFirst, ImageView image, MyFlowLayout flowLayout,
      RTextView textAction, TextView labelSecond, TextView labelThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelFirst = labelFirst;
    this.flowLayout = flowLayout;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
  }
}
