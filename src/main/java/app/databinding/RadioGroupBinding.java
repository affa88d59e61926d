/*
 * Abstract binding base that exposes the layout's RadioGroup as a final field, set once in the
 * constructor from the views that a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {

  
  public final RadioGroup radioGroup;
  

  public RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, RadioGroup radioGroup, RadioButton firstButton, RadioButton secondButton, RadioButton thirdButton, RadioButton fourthButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
  }

  
}
