/*
 * Abstract binding base that exposes the layout's imgClose ImageView as a final field. It also
 * holds a ScoreRuleVM in a public field that starts out null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.garnorix.viewmodels.activity.ScoreRuleVM;

public abstract class ScoreRuleBinding extends ViewDataBinding {

  
  public final ImageView imgClose;
  
  public ScoreRuleVM scoreRuleVm;
  

  public ScoreRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
  }

}
